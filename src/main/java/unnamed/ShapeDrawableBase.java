/*
 * Drawable base that owns a ShapeState. mutate replaces that state with a new ShapeState built
 * from the current one. setShapeBounds invalidates the drawable only when a coordinate actually
 * changes.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class ShapeDrawableBase extends ShapeStateDrawable {
    public static final int DEFAULT_FLAGS = 0;
    public ShapeState shapeState;

    public ShapeDrawableBase(ShapeState ulVar) {
        super(ulVar);
        this.shapeState = ulVar;
    }

    @Override
    public final Drawable mutate() {
        ShapeState copy = new ShapeState(this.shapeState);
        this.shapeState = copy;
        return this;
    }

    public final void setShapeBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.shapeState.bounds;
        // Bounds equal to the current ones return without redrawing.
        if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
            rectF.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }
}
