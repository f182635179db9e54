/*
 * Drives a WebView-based task: f() creates a WebView with JavaScript on and content and file
 * access off, registers it and records its start time, and b() later schedules a delayed follow-up
 * and drops the WebView reference. The params map is read during setup and in d().
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DelayedWebViewLoader extends BaseWebTask {
    public WebView webView;
    public final Map params;
    /**
     * Stays null until f() finishes setup, and b() treats null as if no time had passed.
     */
    public Long startTimeNanos = null;

    public DelayedWebViewLoader(String str, Map map) {
        super(str);
        this.params = map;
    }

    @Override
    public final void b() {
        super.b();
        // Example: a WebView set up 1 s ago gets a 3000 ms delay, 3 s ago gives 2000 ms, and with
        // no start time the delay is max(0, 2000), which is 2000 ms.
        Long l = this.startTimeNanos;
        // Wait until 4 s after the WebView was set up, but at least 2 s
        long convert = Math.max(4000 - (l == null ? 4000 : TimeUnit.MILLISECONDS.convert(System.nanoTime() - l.longValue(), TimeUnit.NANOSECONDS)), 2000L);
        new Handler().postDelayed(new com.google.android.gms.internal.ads.g1(this), convert);
        // Releases the field right after scheduling; the posted task holds the loader itself, not
        // this field.
        this.webView = null;
    }

    @Override
    public final void d(AdRequest2 adRequest, ConfigUpdateHandler configUpdateHandler) {
        JSONObject jSONObject = new JSONObject();
        Map unmodifiableMap = Collections.unmodifiableMap((Map) configUpdateHandler.quaternary);
        Iterator it = unmodifiableMap.keySet().iterator();
        if (it.hasNext()) {
            StringUtils.checkValue(unmodifiableMap.get((String) it.next()));
            throw new NullPointerException();
        }
        e(adRequest, configUpdateHandler, jSONObject);
    }

    @Override
    public final void f() {
        WebView webView2 = new WebView(AppContext.A.z);
        this.webView = webView2;
        webView2.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new com.facebook.internal.N(2, this));
        this.b = new WeakViewHolder(this.webView);
        WebViewBridge.d(this.webView, null);
        Map map = this.params;
        Iterator it = map.keySet().iterator();
        // The start time that b() uses is recorded only on this path, once setup is done.
        if (!it.hasNext()) {
            this.startTimeNanos = Long.valueOf(System.nanoTime());
            return;
        }
        StringUtils.checkValue(map.get((String) it.next()));
        throw new NullPointerException();
    }
}
