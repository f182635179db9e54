// Plain declarations of Firebase Performance internals (firebase-perf, not served), named by
// ForegroundCountTrace, TraceSamplingRateConfig and GlobalLayoutRemover: only the members they name.
// Nothing runs them.
package unnamed;

import android.view.ViewTreeObserver;

abstract class ConfigFlag {
    String getCacheKey() {
        return null;
    }

    String cacheKey() {
        return null;
    }
}

class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    @Override
    public void onDraw() {
    }
}
