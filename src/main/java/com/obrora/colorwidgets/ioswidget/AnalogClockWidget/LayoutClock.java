/*
 * Square clock tile built in code: a padded image sized so four tiles and five gaps fill the
 * screen width, plus a remove icon that stays hidden until a bitmap is set. A listener can be
 * stored through setRemoveClock, and clicks on the remove icon go to a ClockClickListener holding
 * this layout.
 */
package com.obrora.colorwidgets.ioswidget.AnalogClockWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obrora.colorwidgets.ioswidget.R;

import unnamed.ClockClickListener;
import unnamed.DebugLog;

public class LayoutClock extends RelativeLayout {

    public final ImageView clockImage;
    public final ImageView removeButton;
    public viewClickListener removeListener;

    public LayoutClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int padding = (int) getResources().getDimension(R.dimen._10dp);
        // With a 1080 px screen and 30 px padding: (1080 - 5 * 30) / 4 = 232 px per side.
        int widgetSize = (screenWidth - padding * 5) / 4;

        clockImage = new ImageView(getContext());
        clockImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        clockImage.setImageResource(R.drawable.im_photo_mark1);
        clockImage.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(widgetSize, widgetSize);
        addView(clockImage, imageParams);

        removeButton = new ImageView(getContext());
        removeButton.setOnClickListener(new ClockClickListener(4, this));
        removeButton.setImageResource(R.drawable.ic_remove);

        // Hidden until setBitmap, so an empty tile shows no remove icon and cannot be clicked
        // there.
        removeButton.setVisibility(View.GONE);
        // The remove icon is a square twice the padding per side.
        addView(removeButton, DebugLog.createRelativeParams(padding * 2, padding * 2, 21));
    }

    public void setBitmap(Bitmap bitmap) {
        clockImage.setImageBitmap(bitmap);
        removeButton.setVisibility(View.VISIBLE);
    }

    public void setRemoveClock(viewClickListener listener) {
        this.removeListener = listener;
    }

    public interface viewClickListener {
        void onViewClicked(View view);
    }
}
