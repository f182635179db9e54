/*
 * Bridges a Play Core task's success callback to UpdateAvailabilityHandler. The untyped result is
 * cast to AppUpdateInfo, so the task this listens to must produce one.
 */
package com.facebook.login;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import unnamed.UpdateAvailabilityHandler;

/**
 * Hands the update info the store answers on to the main screen's handler.
 */
public final class w implements OnSuccessListener<Object> {
    public final UpdateAvailabilityHandler handler;

    public w(UpdateAvailabilityHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object result) {
        handler.onUpdateInfo((AppUpdateInfo) result);
    }
}
