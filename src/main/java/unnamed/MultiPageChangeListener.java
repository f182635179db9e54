/*
 * Page-change callback with two roles, chosen by the constructor. In mode 0 it fans every page
 * event out to a list of callbacks. In mode 1 it updates the intro screen's text and button for
 * the selected page, and it ignores scroll events. target is an Object that each method casts
 * according to mode, so the mode and the constructor used always agree.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.obrora.colorwidgets.ioswidget.AddWidgetIntro.WidgetAddIntroActivity;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class MultiPageChangeListener extends OnPageChangeCallback {

    // 0: dispatches to the callbacks in target; 1: updates the intro activity in target.
    public final int mode;
    public final Object target;

    public MultiPageChangeListener() {
        this.mode = 0;
        // Starts empty with room for three callbacks; this class adds none itself, so whoever
        // holds the list must fill it.
        this.target = new ArrayList(3);
    }

    public MultiPageChangeListener(WidgetAddIntroActivity activity) {
        this.mode = 1;
        this.target = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        if (mode != 0) {
            return;
        }
        try {
            // The list is iterated in place, so a callback that adds or removes callbacks triggers
            // ConcurrentModificationException, which is rethrown as IllegalStateException.
            for (OnPageChangeCallback callback: (List<OnPageChangeCallback>) target) {
                callback.onPageScrollStateChanged(i);
            }
        } catch (ConcurrentModificationException concurrentModificationException) {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mode != 0) {
            return;
        }
        try {
            for (OnPageChangeCallback callback: (List<OnPageChangeCallback>) target) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException concurrentModificationException) {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
        }
    }

    @Override
    public void onPageSelected(int i) {
        if (mode == 0) {
            try {
                for (OnPageChangeCallback callback: (List<OnPageChangeCallback>) target) {
                    callback.onPageSelected(i);
                }
            } catch (ConcurrentModificationException concurrentModificationException) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
            }
            return;
        }
        // Show the intro text and button label of the selected page.
        int textRes;
        // Pages 0 to 3 keep the next label; page 4, the last one handled, switches it to try_now.
        int buttonRes = R.string.next;
        switch (i) {
            case 0:
                textRes = R.string.intro_1;
                break;
            case 1:
                textRes = R.string.intro_2;
                break;
            case 2:
                textRes = R.string.intro_3;
                break;
            case 3:
                textRes = R.string.intro_4;
                break;
            case 4:
                textRes = R.string.intro_5;
                buttonRes = R.string.try_now;
                break;
            default:
                // Any page index outside 0 to 4 leaves the screen unchanged.
                return;
        }
        WidgetAddIntroActivity activity = (WidgetAddIntroActivity) target;
        WidgetAddIntroBinding binding = activity.binding;
        // The binding is read from the activity and checked before each of the two updates.
        WidgetUtils.checkNotNull(binding);
        binding.introText.setText(textRes);
        WidgetAddIntroBinding currentBinding = activity.binding;
        WidgetUtils.checkNotNull(currentBinding);
        currentBinding.actionButton.setText(buttonRes);
    }
}
