/*
 * Applies values from a key-value message to a gesture controller, and kind chooses what is read.
 * Kind 0 maps the gesture entry to a gesture type; any other kind reads the test-mode entry. A
 * missing or empty value leaves the controller unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcot;

import java.util.Map;

public final class GestureModeListener implements zzcot {
    public final int kind;
    public final GestureController gestureController;

    public GestureModeListener(GestureController controller, int i) {
        this.kind = i;
        this.gestureController = controller;
    }

    @Override
    public final void zza(Map map) {
        int i;
        switch (this.kind) {
            case 0:
                String str = (String) map.get("gesture");
                if (!TextUtils.isEmpty(str)) {
                    // The hash switch narrows the match and the equals check confirms it, so a
                    // different string that shares a hash still ends at -1.
                    switch (str.hashCode()) {
                        case 97520651:
                            if (str.equals("flick")) {
                                i = 1;
                                break;
                            } else {
                                i = -1;
                                break;
                            }
                        case 109399814:
                            if (str.equals("shake")) {
                                i = 0;
                                break;
                            } else {
                                i = -1;
                                break;
                            }
                        default:
                            i = -1;
                            break;
                    }
                    switch (i) {
                        case 0:
                            this.gestureController.setGesture(GestureType.SHAKE, true);
                            return;
                        case 1:
                            this.gestureController.setGesture(GestureType.FLICK, true);
                            return;
                        // Any non-empty value other than the two recognised names sets the gesture
                        // to NONE; for example "tap" maps to NONE.
                        default:
                            this.gestureController.setGesture(GestureType.NONE, true);
                            return;
                    }
                }
                return;
            default:
                String str2 = (String) map.get("test_mode_enabled");
                if (!TextUtils.isEmpty(str2)) {
                    // Only the exact lowercase string true enables test mode; "TRUE" or "1"
                    // disable it.
                    this.gestureController.setTestModeEnabled(str2.equals("true"));
                    return;
                }
                return;
        }
    }
}
