/*
 * Holds one channel tweak. setAllowBubbles exists only from API 29, so callers must check the SDK
 * level before calling it.
 */
package unnamed;

import android.app.NotificationChannel;

/**
 * Channel settings that exist from Android 10 (Q) on.
 */
public final class NotificationHelper {

    /**
     * The countdown channel shows plain notifications, never bubbles.
     */
    public static void configureChannel(NotificationChannel channel) {
        channel.setAllowBubbles(false);
    }
}
