// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): only the
// members the app calls. Ads never fill: every load reports NO_FILL, so the app's no-ad paths run.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        /** Nothing reads the test devices (MobileAds serves no ads), so they are not kept. */
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        /**
         * Builds an empty configuration; the SDK's keeps its settings.
         */
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
