/*
 * A horizontal row of text tabs in which exactly one is highlighted. A click turns the clicked
 * view's id into an index (id minus one) and restyles every tab. It then reports the matching
 * entry of ids to the listener. The tabs and ids arrays must be parallel and filled before any
 * click or restyle. Each tab's view id must be its index plus one.
 */
package com.obrora.colorwidgets.ioswidget.AppCommanClass;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrora.colorwidgets.ioswidget.R;

public class TabView extends LinearLayout implements View.OnClickListener {

    public interface ViewClickListener {
        void onViewClick(int position);
    }

    /**
     * -1 means nothing is selected yet, so the first click on any tab always fires.
     */
    public int selectedIndex = -1;
    public TextView[] tabs;
    public int[] ids;
    public ViewClickListener listener;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public final void onClick(View v) {
        // Clicking the tab that is already selected does nothing. A view with id 3 maps to index
        // 2, which selects tabs[2] and reports ids[2].
        if (selectedIndex != v.getId() - 1) {
            setTextColorAndBackground(v.getId() - 1);
            if (listener != null)
                listener.onViewClick(ids[selectedIndex]);
        }
    }

    public void setTextColorAndBackground(int i) {
        selectedIndex = i;
        for (int j = 0; j < tabs.length; j++) {
            // A resource id of 0 clears the background of unselected tabs.
            int bg = 0;
            int color = getResources().getColor(R.color.apptxtcolor);
            if (i == j) {
                bg = R.drawable.bg_tv_sel;
                color = Color.WHITE;
            }
            tabs[j].setBackgroundResource(bg);
            tabs[j].setTextColor(color);
        }
    }
}
