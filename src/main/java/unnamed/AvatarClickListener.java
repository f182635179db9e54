/*
 * Click handler for an avatar image on a customize screen. It stores the tapped view on the
 * screen, then opens a picker for any image type with request 304. The screen's result handling
 * uses the stored view to know which avatar receives the picture.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCountCustomizeActivity;

/**
 * An avatar over the countdown's (kind 6) or day counter's (kind 0: first, 1: second avatar)
 * preview: remembers which avatar was tapped and picks a picture, cropped on return (request 304).
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AvatarClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The same two values are taken in swapped order.
     */
    public AvatarClickListener(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public final void onClick(View view) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // The target's class picks the branch, not kind; any target that is not a
        // CountDownCustomizeActivity is cast to DayCountCustomizeActivity and throws if it is
        // neither.
        if (target instanceof CountDownCustomizeActivity) {
            ((CountDownCustomizeActivity) target).setSelectedView(view);
            ((CountDownCustomizeActivity) target).startActivityForResult(pick, 304);
        } else {
            ((DayCountCustomizeActivity) target).setSelectedView(view);
            ((DayCountCustomizeActivity) target).startActivityForResult(pick, 304);
        }
    }
}
