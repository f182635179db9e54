/*
 * Listener callback that, by type, either does nothing or forwards the stored EventSource and
 * EventData to the given zzna's zzl.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfe;
import com.google.android.gms.internal.ads.zzna;

public final class NaDispatchListener implements zzfe {

    public final int type;
    public final EventSource arg1;
    public final EventData arg2;

    public NaDispatchListener(EventSource arg1, EventData arg2, int kind) {
        this.type = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void zza(Object listener) {
        // Type 0 still casts the listener, so a non-zzna throws ClassCastException there too.
        switch (type) {
            case 0:
                zzna zznaVar = (zzna) listener;
                return;
            default:
                zzna zznaVar2 = (zzna) listener;
                zznaVar2.zzl(arg1, arg2);
        }
    }
}
