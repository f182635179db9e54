// Stand-in: androidx.webkit's WebView feature check for profiles, named by CallbackBridge: no WebView provider here, so unsupported.
package unnamed;

public final class FeatureGate {
    /** The multi-profile feature. */
    public static final Feature d = new Feature();

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    public static final class Feature {
        /** Whether the installed WebView supports it. */
        public boolean b() {
            // Fixed false here, where androidx.webkit asks the framework and the installed WebView
            // provider.
            return false;
        }
    }
}
