/*
 * A plain View whose onDraw fills its whole canvas with the stored colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows one colour, set from typed hex text (FilterTextWatcher mode 0).
 */
public final class ColorPickerView extends View {
    public int color;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the colour; notify is kept for callers that also update a text field.
     */
    public void setColor(int color, boolean notify) {
        // setColor does not invalidate the view, so the new colour shows only after refresh or
        // another redraw.
        this.color = color;
    }

    /**
     * Redraws the swatch with the stored colour.
     */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color);
    }
}
