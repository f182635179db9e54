/*
 * Advances the intro pager one page per tap and finishes the activity when no page follows. The
 * page count comes from the adapter at click time.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.obrora.colorwidgets.ioswidget.AddWidgetIntro.WidgetAddIntroActivity;

/**
 * The intro's bottom button: "next" turns to the following page; on the last page ("try now") it
 * closes the intro.
 */
public final class IntroButtonClickListener implements View.OnClickListener {
    public final WidgetAddIntroActivity activity;
    public final DayCountStyleAdapter adapter;

    public IntroButtonClickListener(int kind, WidgetAddIntroActivity activity, DayCountStyleAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ViewPager2 pager = activity.binding.viewPager;
        // Example with 3 pages: on page 1, next is 2, which is less than 3, so the pager turns; on
        // page 2, next is 3, so the activity finishes.
        int next = pager.getCurrentItem() + 1;
        if (next < adapter.getItemCount()) {
            pager.setCurrentItem(next);
        } else {
            activity.finish();
        }
    }
}
