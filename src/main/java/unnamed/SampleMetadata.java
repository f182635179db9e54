/*
 * Immutable record of a sample's size, timestamp and key-frame flag.
 */
package unnamed;

public final class SampleMetadata {
    public final long timeUs;
    public final boolean isKeyFrame;
    public final int size;

    /**
     * Takes size first, unlike the field order.
     */
    public SampleMetadata(int size, long timeUs, boolean isKeyFrame) {
        this.timeUs = timeUs;
        this.isKeyFrame = isKeyFrame;
        this.size = size;
    }
}
