/*
 * Saves a settings switch's state to the app preferences and then shows that state on screen.
 */
package unnamed;

import android.widget.CompoundButton;

import com.obrora.colorwidgets.ioswidget.Activity.SettingActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;

/**
 * The settings switches, by kind: 0 date and location on photo widgets ("key_show_date_loc"),
 * 1 event notification ("notification_value"). A switch that is off is drawn half transparent.
 */
public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingCheckedListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any kind other than 0 writes notification_value, not just kind 1.
        String key = kind == 0 ? "key_show_date_loc" : "notification_value";
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a read straight after sees the new value.
        PreferenceManager.getPreferences(activity).edit().putBoolean(key, isChecked).apply();
        if (kind == 0) {
            activity.setShowDateLocation(isChecked);
        }
        // Dimming runs for both kinds after the save: checked gives alpha 1.0, unchecked gives
        // 0.5.
        button.setAlpha(isChecked ? 1.0f : 0.5f);
    }
}
