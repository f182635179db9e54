package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for uCrop (com.yalantis:ucrop, not served): the frame of the crop, drawn over the
 * picture as the largest centred rectangle of the target aspect ratio, the rest dimmed.
 */
public class OverlayView extends View {
    public float targetAspectRatio;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (targetAspectRatio <= 0 || width == 0 || height == 0) {
            return;
        }
        float frameWidth = width;
        float frameHeight = width / targetAspectRatio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * targetAspectRatio;
        }
        float left = (width - frameWidth) / 2;
        float top = (height - frameHeight) / 2;
        canvas.save();
        canvas.clipOutRect(left, top, left + frameWidth, top + frameHeight);
        canvas.drawColor(0x99000000);
        canvas.restore();
        // Draws only the frame, with none of uCrop's grid lines.
        canvas.drawRect(left, top, left + frameWidth, top + frameHeight, framePaint);
    }
}
