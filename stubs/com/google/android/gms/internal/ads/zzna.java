// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import unnamed.EventContext;
import unnamed.EventData;
import unnamed.EventLoad;
import unnamed.EventSource;

/** A media listener. */
public interface zzna {
    void zzl(EventSource source, EventData data);

    void zzp(EventContext context, EventLoad load, EventData data);

    void zze(EventContext context, EventLoad load, EventData data);
}
