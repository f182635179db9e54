/*
 * Android Interpolator that passes each input fraction through a constraint-layout Easing curve
 * and narrows the double result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class CurveInterpolator implements Interpolator {
    public final int kind;
    public final Easing easing;

    @Override
    public final float getInterpolation(float input) {
        // All branches compute the same value, and the only constructor sets kind to 0.
        switch(this.kind) {
            case 0: {
                return ((float)this.easing.get(input));
            }
            case 1: {
                return ((float)this.easing.get(input));
            }
            default: {
                return ((float)this.easing.get(input));
            }
        }
    }


    public CurveInterpolator(Easing easing) {
        super();
        this.kind = 0;
        this.easing = easing;
    }
}
