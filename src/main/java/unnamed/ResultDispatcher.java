/*
 * Consumer that routes a font result in one of two ways, chosen by kind at construction. Kind 0
 * delivers the result to a single CompositionLoader. Any other kind treats the target as a key and
 * fans the result out to every consumer queued under that key in FontRequests.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class ResultDispatcher implements Consumer {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches do the same thing; the kind check that matters happens in
                // handleResult.
                handleResult((FontResult) obj);
                return;
            default:
                handleResult((FontResult) obj);
                return;
        }
    }

    public final void handleResult(FontResult result) {
        switch (this.kind) {
            case 0:
                if (result == null) {
                    // A null result is replaced with a FontResult built from -3, so the loader
                    // never receives null.
                    result = new FontResult(-3);
                }
                ((CompositionLoader) this.target).deliver(result);
                return;
            default:
                ArrayList arrayList;
                Object obj = FontRequests.lock;
                // The lookup and the removal happen under one lock, so only one dispatch for a key
                // can claim its list; a second dispatch finds nothing and returns.
                synchronized (obj) {
                    ProviderRegistry providerRegistry = FontRequests.pendingReplies;
                    arrayList = (ArrayList) providerRegistry.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }
                    providerRegistry.remove((String) this.target);
                }
                // Consumers run after the lock is released, so one that queues a new request for
                // the same key cannot deadlock.
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Consumer) arrayList.get(i)).accept(result);
                }
                return;
        }
    }
}
