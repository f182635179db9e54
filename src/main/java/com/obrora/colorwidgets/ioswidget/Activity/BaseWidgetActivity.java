/*
 * Lets the user place or save a configured widget. onAddWidget takes one of three paths: a widget
 * with id 0 goes to the launcher as a pin request, a widget being edited is redrawn and replaces
 * its stored entry, and any other widget is appended to storage and returned to the caller as
 * JSON. Two broadcast receivers are registered in onCreate and removed in onDestroy, and
 * onWidgetResult closes the screen once a pinned widget has been added. onActivityResult takes an
 * edited widget from request 1 and passes control to the onWidgetChanged hook.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.AppPreference.PreferenceManager;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderLarge;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderMedium;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.ProviderSmall;
import com.obrora.colorwidgets.ioswidget.ProviderWidget.WidgetResult;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.AppState;
import unnamed.BaseWidgetProvider;
import unnamed.WidgetReceiver;
import com.google.gson.Gson;

public abstract class BaseWidgetActivity extends BaseDataActivity implements WidgetResult {
    public static boolean sRegistered;
    public final WidgetReceiver actionAddedReceiver = new WidgetReceiver(this, 0);
    public final WidgetReceiver newWidgetReceiver = new WidgetReceiver(this, 1);
    /**
     * These flags keep onCreate from registering the same receiver twice in one instance, and
     * onDestroy clears them again.
     */
    public boolean newWidgetReceiverRegistered = false;
    public boolean actionReceiverRegistered = false;

    /**
     * Empty hook that onActivityResult calls after it replaces currentWidget; subclasses can
     * override it to react to the new widget.
     */
    public void onWidgetChanged() {

    }

    /**
     * The widget the launcher pinned has got its id and is stored and drawn (WidgetReceiver): the
     * add screen is done.
     */
    @Override
    public void onWidgetResult() {
        Toast.makeText(this, getResources().getString(R.string.widget_added), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 that carries data is read; empty JSON or a
        // null parse leaves currentWidget unchanged.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            String widgetJson = data.getStringExtra("data_item_widget");
            if (widgetJson != null && !widgetJson.isEmpty()) {
                ItemWidget itemWidget = (ItemWidget) new Gson().fromJson(widgetJson, new TypeToken<ItemWidget>() {
                }.getType());
                if (itemWidget != null) {
                    currentWidget = itemWidget;
                    onWidgetChanged();
                }
            }
        }
    }

    public void onAddWidget(View view) {

        // Id 0 marks a widget with no home-screen instance yet, so it is pinned instead of
        // updated.
        if (currentWidget.getIdWidget() == 0) {
            AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider;

            // Type 1 uses the medium provider only for size 3 and the small one otherwise. Other
            // types map size 1 to small, size 2 to medium and anything else to large, so type 2
            // with size 3 gets ProviderLarge.
            if (currentWidget.getType() == 1) {
                if (currentWidget.getSize() != 3) {
                    myProvider = new ComponentName(this, ProviderSmall.class);
                } else {
                    myProvider = new ComponentName(this, ProviderMedium.class);
                }
            } else {
                if (currentWidget.getSize() == 1) {
                    myProvider = new ComponentName(this, ProviderSmall.class);
                } else if (currentWidget.getSize() == 2) {
                    myProvider = new ComponentName(this, ProviderMedium.class);
                } else {
                    myProvider = new ComponentName(this, ProviderLarge.class);
                }
            }

            String providerPackage = myProvider.getPackageName();
            int widgetType = currentWidget.getType();
            int widgetSize = currentWidget.getSize();

            // Without pin support nothing is requested. Either way the method returns before
            // finish, so the screen stays open while the launcher handles the request.
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                AdConfig.newWidgetAdded = true;
                PendingIntent pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(this, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, null, pinnedWidgetCallbackIntent);
            }
            return;
        } else if (changeFlag) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            BaseWidgetProvider.updateWidgetAsync(appWidgetManager, this, currentWidget);
            ArrayList<ItemWidget> widgets = PreferenceManager.getWidgets(this);

            // Removing the old entry with the same id and then appending currentWidget moves the
            // edited widget to the end of the saved list; the break ends the loop right after the
            // removal.
            for (ItemWidget itemWidget : widgets) {
                if (itemWidget.getIdWidget() == currentWidget.getIdWidget()) {
                    widgets.remove(itemWidget);
                    break;
                }
            }
            widgets.add(currentWidget);
            PreferenceManager.saveWidgets(this, widgets);
            Toast.makeText(this, getResources().getString(R.string.widget_changed), Toast.LENGTH_SHORT).show();
        } else {
            // A widget that is not being edited is appended without checking for an existing
            // entry, and the caller gets it back as JSON under data_item_widget.
            ArrayList<ItemWidget> widgets = PreferenceManager.getWidgets(this);
            widgets.add(currentWidget);
            PreferenceManager.saveWidgets(this, widgets);
            Intent intent = new Intent();
            intent.putExtra("data_item_widget", new Gson().toJson(currentWidget));
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!newWidgetReceiverRegistered) {
            IntentFilter filter = new IntentFilter("newWidgetAddedBroadcast");
            // RECEIVER_NOT_EXPORTED limits the receivers to broadcasts sent from inside the app.
            registerReceiver(this.newWidgetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            newWidgetReceiverRegistered = true;
        }

        if (!actionReceiverRegistered) {
            registerReceiver(this.actionAddedReceiver, new IntentFilter("action_added"), Context.RECEIVER_NOT_EXPORTED);
            actionReceiverRegistered = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (newWidgetReceiver != null) {
                unregisterReceiver(newWidgetReceiver);
                newWidgetReceiverRegistered = false;
            }
            if (actionAddedReceiver != null) {
                unregisterReceiver(actionAddedReceiver);
                actionReceiverRegistered = false;
            }
        } catch (IllegalArgumentException e) {
            String msg = e.getMessage();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the app as resumed in the shared AppState each time this screen comes back to the
        // foreground.
        AppState.getInstance().resumed = true;
    }

}
