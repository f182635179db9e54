/*
 * Callback that passes one stored context, load and data triple to a zzna listener, with the mode
 * fixed at construction choosing which listener method is called.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfe;
import com.google.android.gms.internal.ads.zzna;

public final class RequestDispatcher implements zzfe {
    public final int mode;
    public final EventContext first;
    public final EventLoad second;
    public final EventData third;

    public RequestDispatcher(EventContext context, EventLoad load, EventData data, int mode) {
        this.mode = mode;
        this.first = context;
        this.second = load;
        this.third = data;
    }

    @Override
    public final void zza(Object object) {
        int i = mode;
        EventContext context = this.first;
        EventData data = this.third;
        EventLoad load = this.second;
        // Mode 0 calls zzp; every other value, not just 1, falls through to zze.
        switch (i) {
            case 0: {
                ((zzna) object).zzp(context, load, data);
                return;
            }
            default: {
                ((zzna) object).zze(context, load, data);
                return;
            }
        }
    }
}
