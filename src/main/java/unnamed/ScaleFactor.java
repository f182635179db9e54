/*
 * Mutable pair of horizontal and vertical scale factors that defaults to 1 on both axes when built
 * with no arguments.
 */
package unnamed;

public final class ScaleFactor {

    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "" + scaleY;
    }
}
