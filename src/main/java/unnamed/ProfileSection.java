/*
 * Carries one profile section as three final fields set once by the constructor; the byte array is
 * stored as given, not copied, so later writes to it show through.
 */
package unnamed;

/**
 * One section of a written profile: its type id (1 dex files, 3 classes, 4 methods), its bytes
 * and whether they are stored compressed.
 */
public final class ProfileSection {
    public final int id;
    public final byte[] contents;
    public final boolean compressed;

    public ProfileSection(int id, byte[] contents, boolean compressed) {
        this.id = id;
        this.contents = contents;
        this.compressed = compressed;
    }
}
