/*
 * Immutable width, height and flags, set once in the constructor.
 */
package unnamed;

/**
 * The size an ad web view is created with (0 x 0: sized by its layout) and its flags.
 */
public final class AdRequestSettings {
    public final int width;
    public final int height;
    public final int flags;

    public AdRequestSettings(int width, int height, int flags) {
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
