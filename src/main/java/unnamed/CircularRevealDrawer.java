/*
 * Draws a view's own content through its reveal delegate, then an optional full-size scrim, then a
 * drawable centred on the reveal point. setRevealInfo stores or updates the reveal circle and
 * marks it fully revealed once it covers the view. The host view is the delegate itself, cast to
 * View, so both fields refer to the same object.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.math.MathUtils;

public final class CircularRevealDrawer {
   public final Paint scrimPaint;
   public final View hostView;
   public RevealInfo revealInfo;
   public final CircularRevealHelper.Delegate delegate;
   public Drawable centerDrawable;

   public CircularRevealDrawer(CircularRevealHelper.Delegate delegate) {
      this.delegate = delegate;
      this.hostView = (View)delegate;
      // Clearing the will-not-draw flag makes the view run its draw pass, which is where draw here
      // takes effect.
      this.hostView.setWillNotDraw(false);
      new Path();
      new Paint(7);
      Paint paint = new Paint(1);
      this.scrimPaint = paint;
      // A colour of 0 has zero alpha, so draw skips the scrim until a visible colour is set.
      paint.setColor(0);
   }

   public final void draw(Canvas canvas) {
      RevealInfo revealInfo = this.revealInfo;
      boolean fullyRevealed;
      // A missing reveal circle, or a radius snapped to Float.MAX_VALUE by setRevealInfo, counts
      // as fully revealed.
      if (revealInfo != null && revealInfo.radius != Float.MAX_VALUE) {
         fullyRevealed = false;
      } else {
         fullyRevealed = true;
      }

      CircularRevealHelper.Delegate delegate = this.delegate;
      Paint paint = this.scrimPaint;
      View view = this.hostView;
      if (!fullyRevealed) {
         delegate.actualDraw(canvas);
         // The scrim rectangle is drawn over the whole view only when the scrim colour has some
         // alpha.
         if (Color.alpha(paint.getColor()) != 0) {
            int width = view.getWidth();
            float widthF = (float)width;
            int height = view.getHeight();
            float heightF = (float)height;
            canvas.drawRect(0.0F, 0.0F, widthF, heightF, paint);
         }
      } else {
         delegate.actualDraw(canvas);
         if (Color.alpha(paint.getColor()) != 0) {
            int width = view.getWidth();
            float widthF = (float)width;
            int height = view.getHeight();
            float heightF = (float)height;
            canvas.drawRect(0.0F, 0.0F, widthF, heightF, paint);
         }
      }

      Drawable drawable = this.centerDrawable;
      RevealInfo info = this.revealInfo;
      if (drawable != null && info != null) {
         Rect bounds = drawable.getBounds();
         int boundsWidth = bounds.width();
         float halfWidth = (float)boundsWidth / 2.0F;
         // Offsets put the drawable's centre on the reveal centre. For example, 40x20 bounds and a
         // centre of (100, 50) translate by (80, 40).
         float dx = info.centerX - halfWidth;
         int boundsHeight = bounds.height();
         float halfHeight = (float)boundsHeight / 2.0F;
         float dy = info.centerY - halfHeight;
         canvas.translate(dx, dy);
         drawable.draw(canvas);
         // Undoing the translation leaves the canvas as the caller passed it.
         canvas.translate(-dx, -dy);
      }

   }

   public final void setRevealInfo(RevealInfo revealInfo) {
      View view = this.hostView;
      if (revealInfo == null) {
         this.revealInfo = null;
      } else {
         RevealInfo current = this.revealInfo;
         if (current == null) {
            // The first call stores a new RevealInfo built from the argument, so later in-place
            // updates change this object, not the caller's.
            RevealInfo copy = new RevealInfo(revealInfo);
            this.revealInfo = copy;
         } else {
            float centerX = revealInfo.centerX;
            float centerY = revealInfo.centerY;
            float radius = revealInfo.radius;
            // Later calls overwrite the stored circle in place instead of allocating a new one.
            current.centerX = centerX;
            current.centerY = centerY;
            current.radius = radius;
         }

         // A radius that reaches the farthest corner is treated as fully revealed
         float paddedRadius = revealInfo.radius + 1.0E-4F;
         float centerX = revealInfo.centerX;
         float centerY = revealInfo.centerY;
         int width = view.getWidth();
         int height = view.getHeight();
         // For example, a centre of (0, 0) in a 100x100 view gives a corner distance of about
         // 141.42. A radius of 141.42 plus the padding reaches it and is snapped.
         float cornerDistance = MathUtils.distanceToFurthestCorner(centerX, centerY, 0, 0, (float)width, (float)height);
         if (paddedRadius >= cornerDistance) {
            this.revealInfo.radius = Float.MAX_VALUE;
         }
      }

      // The view is invalidated on every call, including a null argument, so the new state gets
      // drawn.
      view.invalidate();
   }
}
