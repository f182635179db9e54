/*
 * Resets one clock slot when its remove button is tapped; the slot's image and button are updated
 * before any listener hears of it.
 */
package unnamed;

import android.view.View;

import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.LayoutClock;
import com.obrora.colorwidgets.ioswidget.R;

/**
 * The remove button of a clock slot (LayoutClock): the slot shows its empty image again, hides
 * the button and tells the slot's listener which slot was emptied.
 */
public final class ClockClickListener implements View.OnClickListener {
    public final int kind;
    public final LayoutClock layoutClock;

    public ClockClickListener(int kind, LayoutClock layoutClock) {
        this.kind = kind;
        this.layoutClock = layoutClock;
    }

    @Override
    public final void onClick(View view) {
        layoutClock.clockImage.setImageResource(R.drawable.im_photo_mark1);
        layoutClock.removeButton.setVisibility(View.GONE);
        // removeListener may be unset; the slot is still cleared in that case, but nothing is
        // told.
        if (layoutClock.removeListener != null) {
            layoutClock.removeListener.onViewClicked(layoutClock);
        }
    }
}
