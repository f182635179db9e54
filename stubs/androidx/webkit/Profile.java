// Stand-in: androidx.webkit's Profile, which no served webkit version holds (served: 1.4.0).
package androidx.webkit;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

public interface Profile {
    String getName();

    CookieManager getCookieManager();

    WebStorage getWebStorage();

    GeolocationPermissions getGeolocationPermissions();

    ServiceWorkerController getServiceWorkerController();
}
