/*
 * Forwards process lifecycle events to AppOpenManager: ON_START calls its onResume, ON_STOP calls
 * onStop and ON_PAUSE calls onPause, and any other event does nothing.
 */
package com.obrora.colorwidgets.ioswidget.GoogleAds.admob;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import unnamed.AppOpenManager;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger;
        // When a logger is present, each call must first pass approveCall, which lets the
        // lifecycle library avoid invoking the same method twice for one event.
        if (logger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }
        // The onAny pass forwards nothing; only the pass for the specific event below reaches the
        // manager.
        if (onAny) {
            return;
        }
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        AppOpenManager appOpenManager = this.appOpenManager;
        // The start event goes to onResume, not to an onStart method.
        if (event == startEvent) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                appOpenManager.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                appOpenManager.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("onPause", 1))) {
            appOpenManager.onPause();
        }
    }
}
