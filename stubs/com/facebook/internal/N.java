// Stand-in: an obfuscated Facebook SDK web view client (facebook-core's minified build; the served
// AARs keep no such class), named by unnamed.DelayedWebViewLoader: a plain declaration; nothing runs it.
package com.facebook.internal;

import android.webkit.WebViewClient;

public class N extends WebViewClient {
    public N(int kind, Object owner) {
    }
}
