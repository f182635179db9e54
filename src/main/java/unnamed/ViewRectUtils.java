/*
 * Maps a rectangle from a view's coordinates into an ancestor's by building one matrix along the
 * parent chain. A per-thread Matrix and RectF are reused, so calls allocate nothing after the
 * first on each thread. mapRectToAncestor resets the matrix, lets the recursive helper fill it,
 * maps the rect and rounds it back into the caller's Rect.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewRectUtils {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static void concatMatrixToAncestor(ViewParent viewParent, View childView, Matrix matrix) {
        ViewParent eachParent = childView.getParent();

        // Recursion stops at the ancestor or at a parent that is not a View, so if the ancestor
        // isn't in the chain the result is in the top view's coordinates.
        if (eachParent instanceof View && eachParent != viewParent) {
            View parentView = (View) eachParent;
            concatMatrixToAncestor(viewParent, parentView, matrix);
            // With pre-multiplication a point gets the child's own transform first, then its
            // left/top offset, then the parent's scroll, then the parent's chain. The ancestor's
            // own scroll is never subtracted.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }

        matrix.preTranslate(childView.getLeft(), childView.getTop());

        if (!childView.getMatrix().isIdentity()) {
            matrix.preConcat(childView.getMatrix());
        }
    }

    public static void mapRectToAncestor(ViewGroup ancestor, View view, Rect rectInOut) {
        ThreadLocal<Matrix> threadLocalMatrix = matrixCache;
        Matrix matrix = threadLocalMatrix.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocalMatrix.set(matrix);
        } else {
            // The cached matrix persists per thread, so it must be reset before each new mapping.
            matrix.reset();
        }
        concatMatrixToAncestor(ancestor, view, matrix);
        ThreadLocal<RectF> threadLocalRectF = rectCache;
        RectF rect = threadLocalRectF.get();
        if (rect == null) {
            rect = new RectF();
            threadLocalRectF.set(rect);
        }
        rect.set(rectInOut);
        matrix.mapRect(rect);
        // Adding 0.5 before the int cast rounds non-negative edges to the nearest pixel; for
        // example, 10.6 becomes 11 and 10.4 becomes 10.
        rectInOut.set((int) (rect.left + 0.5f),
                (int) (rect.top + 0.5f),
                (int) (rect.right + 0.5f),
                (int) (rect.bottom + 0.5f));
    }
}
