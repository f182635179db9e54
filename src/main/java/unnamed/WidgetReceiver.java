/*
 * An add screen registers this receiver while it waits for a pin. On either broadcast the receiver
 * takes the id from the intent and gives it to the widget held in BaseDataActivity.currentWidget.
 * It then appends that widget to the stored list, requests its drawing and calls the screen's
 * listener. The static currentWidget is the state that links the screen and the receiver.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.WidgetResult;

import java.util.ArrayList;

/**
 * Waits on an add screen for the id of a widget that the launcher pinned: kind 0 listens to
 * "action_added" (the pin callback), kind 1 to "newWidgetAddedBroadcast" (the provider's first
 * update). Both carry the id as "appWidgetId". The screen's widget, still without an id, gets it,
 * is stored and drawn, and the screen is told through onWidgetResult.
 */
public final class WidgetReceiver extends BroadcastReceiver {
    public final WidgetResult listener;
    public final int kind;

    public WidgetReceiver(WidgetResult listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields INVALID_APPWIDGET_ID, which the check below rejects.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        ItemWidget widget = BaseDataActivity.currentWidget;
        // Only a widget that has no id yet is waiting; the second of the two broadcasts finds
        // it placed already.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID || widget == null || widget.getIdWidget() != 0) {
            return;
        }
        widget.setIdWidget(appWidgetId);
        // Read, append and save: the whole list is rewritten with the new widget at its end. The
        // id guard above keeps the same widget from being appended twice.
        ArrayList<ItemWidget> widgets = PreferenceManager.getWidgets(context);
        widgets.add(widget);
        PreferenceManager.saveWidgets(context, widgets);
        BaseWidgetProvider.updateWidgetAsync(AppWidgetManager.getInstance(context), context, widget);
        listener.onWidgetResult();
    }
}
