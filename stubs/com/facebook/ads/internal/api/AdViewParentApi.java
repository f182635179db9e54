// Stand-in: a Facebook Audience Network internal interface implemented by CallbackBridge.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
