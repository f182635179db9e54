/*
 * Sends a view click to one of several screen actions, chosen by the kind given at construction.
 * The target is cast to the screen or holder that kind expects, so a kind paired with the wrong
 * target throws ClassCastException on the first click. A kind that the switch does not list makes
 * the click do nothing.
 */
package com.facebook.internal;

import android.content.Intent;
import android.view.View;

import com.obrora.colorwidgets.ioswidget.Activity.LanguageActivity;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.BatteryWidget.BatteryAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CalendarWidget.CalendarAddWidgetActivity;

import unnamed.AvatarViewHolder;

/**
 * The app's own click listener (its name and package come from the shrinker, not from the Facebook
 * SDK); kind picks the action on target. 6: the language screen's done button. 9: the battery
 * screen's customize row. 10: the calendar screen's back arrow. 12: an avatar's
 * remove button (customize screen).
 */
public final class M implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public M(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                // Saves the language picked in the list (put in the edit by LanguageChangeListener)
                // and that the choice was made, then opens the main screen anew in that language.
                LanguageActivity activity = (LanguageActivity) target;
                // Only the flag is put here, and the single apply() writes it together with
                // whatever the editor already holds.
                activity.prefsEditor.putBoolean("checkkk", true).apply();
                Intent intent = new Intent(activity, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back
                // from the main screen cannot return to the language list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // Finishing this activity too keeps it from staying on the stack behind the new
                // task.
                activity.finish();
                break;
            }
            case 9:
                ((BatteryAddWidgetActivity) target).onSettingClick(view);
                break;
            case 10:
                // Leaves the screen the way the system back action does.
                ((CalendarAddWidgetActivity) target).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 12: {
                // An avatar's remove button in the customize screen's avatar list.
                AvatarViewHolder holder = (AvatarViewHolder) target;
                // getAdapterPosition gives the holder's current place in the list. It can be
                // NO_POSITION (-1) while the list is being laid out, and that value is passed on
                // unchanged.
                holder.adapter.removeAvatar(holder.getAdapterPosition());
                break;
            }
        }
    }
}
