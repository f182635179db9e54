// Stand-in: the WebView support-library boundary of a message port, which CallbackBridge proxies.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
    void close();
}
