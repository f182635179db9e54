// Stand-in: material's bottom app bar (obfuscated members: x0 its background, C0 the fab anchor mode, z() its top edge) whose fab transformations CallbackBridge follows.
package unnamed;

import android.graphics.drawable.ColorDrawable;

public class FloatingButtonView {
    public final Background x0 = new Background();
    public int C0;
    public final TopEdge topEdge = new TopEdge();

    public static TopEdge z(FloatingButtonView view) {
        return view.topEdge;
    }

    public static class Background extends ColorDrawable {
        public float interpolation;

        public void o(float interpolation) {
            // The value is kept but never drawn here, where material's shape drawable scales its
            // edge treatments by it.
            this.interpolation = interpolation;
            invalidateSelf();
        }
    }

    public static class TopEdge {
        /** Cradle vertical offset. */
        public float F;
        /** Horizontal offset. */
        public float G;

        public void s(float offset) {
            F = offset;
        }
    }
}
