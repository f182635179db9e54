// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import unnamed.ConsentState;
import unnamed.ListenerEvent;

/** A listener of state changes; its two implementations take the two event types. */
public interface zzban {
    default void zzdp(ListenerEvent event) {
    }

    default void zzdp(ConsentState state) {
    }
}
