/*
 * One View.OnClickListener class serves several screens: the constructor stores a kind and a
 * target, and onClick switches on kind, casting target to the screen type that kind expects.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.obrora.colorwidgets.ioswidget.Activity.WorldClockTimeActivity;

/**
 * Click listener of several screens; kind picks the action and target is the screen it acts on.
 * Without arguments (the calendar's preview of a placed widget, whose size is fixed) a tap is
 * only taken, so the preview under it does not scroll.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener() {
        this(-1, null);
    }

    /**
     * Same as the (kind, target) constructor with the arguments in the other order; both orders
     * build the same listener.
     */
    public ViewClickListener(Object target, int kind) {
        this(kind, target);
    }

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A kind of -1, from the no-argument constructor, or any unlisted value falls to default
        // and does nothing. Kinds 0 and 1 need a WorldClockTimeActivity as target, or the cast
        // throws.
        switch (kind) {
            case 0:
                // The time-zone picker's back arrow.
                ((WorldClockTimeActivity) target).finish();
                break;
            case 1:
                // The clear icon of the time-zone search; the emptied text shows every zone again.
                ((EditText) ((WorldClockTimeActivity) target).binding.searchEdit).setText("");
                break;
            default:
                break;
        }
    }
}
