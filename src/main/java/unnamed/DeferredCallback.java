/*
 * A Runnable that delivers a name and two long values to one of two listener targets, chosen by
 * type. Type 0 calls zzp on the zzaci held in B of a w target. Any other type calls zzb on the
 * zzqo listener of a QoHolder target.
 */
package unnamed;

import com.google.android.gms.internal.ads.w;
import com.google.android.gms.internal.ads.zzaci;
import com.google.android.gms.internal.ads.zzqo;

public final class DeferredCallback implements Runnable {

    public final int type;

    public final long timestampMs;

    public final long durationMs;

    public final String name;

    public final Object target;

    public DeferredCallback(Object obj, String str, long j, long j2, int i) {
        this.type = i;
        this.target = obj;
        this.name = str;
        this.timestampMs = j;
        this.durationMs = j2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                w wVar = (w) this.target;
                // getClass throws a NullPointerException when the target is null, so the run fails
                // before the listener call.
                wVar.getClass();
                int i = BuildInfo.sdkInt;
                ((zzaci) wVar.B).zzp(this.name, this.timestampMs, this.durationMs);
                return;
            default:
                // Every type other than 0 lands here, so the target must be a QoHolder, or the
                // cast throws.
                QoHolder qoHolder = (QoHolder) this.target;
                qoHolder.getClass();
                int i2 = BuildInfo.sdkInt;
                ((zzqo) qoHolder.listener).zzb(this.name, this.timestampMs, this.durationMs);
                return;
        }
    }
}
