package com.obrora.colorwidgets.ioswidget.GoogleAds.admob;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AppOpenManager;
import unnamed.LifecycleEvent;
import unnamed.MethodCallLogger;

/**
 * Routes lifecycle events to AppOpenManager. With a logger, each call runs only if approveCall
 * accepts that method name.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, LifecycleEvent event, boolean onAny, MethodCallLogger logger) {
        boolean hasLogger;
        if (logger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }
        // The on-any pass triggers nothing; only the specific event pass dispatches.
        if (onAny) {
            return;
        }
        LifecycleEvent startEvent = LifecycleEvent.ON_START;
        AppOpenManager appOpenManager = this.appOpenManager;
        // ON_START calls onResume(). Events other than ON_START, ON_STOP and ON_PAUSE are ignored.
        if (event == startEvent) {
            if (!hasLogger || logger.approveCall("onResume")) {
                appOpenManager.onResume();
            }
            return;
        }
        if (event == LifecycleEvent.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop")) {
                appOpenManager.onStop();
            }
            return;
        }
        if (event == LifecycleEvent.ON_PAUSE && (!hasLogger || logger.approveCall("onPause"))) {
            appOpenManager.onPause();
        }
    }
}
