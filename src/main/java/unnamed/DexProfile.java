/*
 * A mutable record of one dex entry in a profile. The file names and checksum are fixed, while the
 * class count, indices and timestamp can change, and the method flags are kept sorted by method
 * id.
 */
package unnamed;

import java.util.TreeMap;

/**
 * One dex file of a profile: its key parts, class indices and the flags of its methods by id.
 */
public final class DexProfile {
    public final String apkName;
    public final String dexName;
    public final long checksum;
    public int classCount;
    public final int methodBitmapSize;
    public final int methodCount;
    public int[] indices;
    /**
     * A TreeMap, so iteration visits method ids in ascending order; the map is held as given, not
     * copied.
     */
    public final TreeMap<Integer, Integer> methodFlags;
    /**
     * The constructor does not set it, so it starts at 0.
     */
    public long timestamp;

    public DexProfile(String apkName, String dexName, long checksum, int classCount, int methodBitmapSize,
                      int methodCount, int[] indices, TreeMap<Integer, Integer> methodFlags) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.checksum = checksum;
        this.classCount = classCount;
        this.methodBitmapSize = methodBitmapSize;
        this.methodCount = methodCount;
        this.indices = indices;
        this.methodFlags = methodFlags;
    }
}
