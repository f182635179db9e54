/*
 * Keeps a list of ad subscriptions that callers can iterate directly and cancel in bulk for a
 * given ad.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcee;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackRegistry implements Iterable {

    public final ArrayList entries = new ArrayList();

    @Override
    public final Iterator iterator() {
        return this.entries.iterator();
    }

    /**
     * Matches by reference identity on the ad and returns whether at least one subscription
     * matched; every match is collected before any cancel call runs, so the scan of entries
     * finishes first.
     */
    public final boolean cancelAllFor(zzcee ad) {
        ArrayList matchedSubscriptions = new ArrayList();
        for (AdSubscription subscription : (ArrayList<AdSubscription>) this.entries) {
            if (subscription.ad == ad) {
                matchedSubscriptions.add(subscription);
            }
        }
        if (matchedSubscriptions.isEmpty()) {
            return false;
        }
        Iterator matchIterator = matchedSubscriptions.iterator();
        while (matchIterator.hasNext()) {
            ((AdSubscription) matchIterator.next()).registration.cancel();
        }
        return true;
    }
}
