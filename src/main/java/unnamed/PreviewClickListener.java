/*
 * When kind is 5, target must be a BatteryAddWidgetActivity, and the tap goes to its
 * onSettingClick with the tapped view; any other kind ignores taps.
 */
package unnamed;

import android.view.View;

import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryAddWidgetActivity;

/**
 * Kind 5: a tap on the preview of a placed battery widget (its size is fixed) opens the customize
 * screen.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PreviewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 5) {
            ((BatteryAddWidgetActivity) target).onSettingClick(view);
        }
    }
}
