/*
 * Passes each incoming event's value field on to a single target sink.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzban;

public final class EventForwarder implements zzban {

    public final EventSink target;

    public EventForwarder(EventSink target) {
        this.target = target;
    }

    @Override // com.google.android.gms.internal.ads.zzban
    public final void zzdp(ListenerEvent event) {
        this.target.accept(event.value);
    }
}
