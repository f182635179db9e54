/*
 * Counts down ten seconds in one-second ticks and then moves the splash on.
 */
package unnamed;

import android.os.CountDownTimer;

import com.obrora.colorwidgets.ioswidget.Activity.SplashActivity;

/**
 * The longest the splash waits for its app-open ad: when the time runs out the app moves on, with
 * or without an ad. An ad that loads or fails earlier cancels it (AdOpenCallback).
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity) {
        // 10000 ms in total with a tick every 1000 ms. The ticks do nothing; only the finish
        // matters.
        super(10000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // Skips navigation once the activity is finishing, so a splash that is already leaving is
        // not sent on a second time.
        if (!activity.isFinishing()) {
            activity.navigateNext();
        }
    }
}
