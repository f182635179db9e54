/*
 * Callable that runs one of several background tasks, chosen by kind, on the two objects given at
 * construction. Kind 0 waits for a pending task and merges a message into a callback, and 1 loads
 * ad info through a per-context cache. Kind 2 fetches the app instance id, and 3 marks a session
 * ready and reports. Kinds 4 and 6 run a signal request with a timeout set by a flag, and 5
 * queries a client with a context. Any other kind gathers JSON results from a list of futures. If
 * first or second does not match its kind, the cast throws a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzfmc;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallable(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    /**
     * This constructor fixes kind 1 and stores the context in first and the cache in second, the
     * layout that case 1 reads.
     */
    public TaskCallable(AdInfoCache cache, Context context) {
        this.kind = 1;
        this.first = context;
        this.second = cache;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        int kind = this.kind;
        SignalBundle result;
        switch (kind) {
            case 0:
                Future future = ((Context2) this.first).pendingTask;
                // Blocks until the pending task is done; if it failed, get throws
                // ExecutionException out of call.
                if (future != null) {
                    future.get();
                }
                com.google.android.gms.internal.ads.o2 message = ((Context2) this.first).message;
                if (message != null) {
                    try {
                        // The merge holds the callback's monitor so concurrent merges into it
                        // don't interleave. A parse error or null pointer is swallowed, and the
                        // result is null either way.
                        synchronized (((Callback) this.second)) {
                            ((Callback) this.second).mergeFrom(message.c(), ProtoExtensions.EMPTY);
                        }
                    } catch (ProtoParseException | NullPointerException unused) {
                        return null;
                    }
                }
                return null;
            case 1:
                AdInfoCache cache = (AdInfoCache) this.second;
                WeakHashMap entries = cache.entries;
                Context context = (Context) this.first;
                CachedAdInfo cached = (CachedAdInfo) entries.get(context);
                AdInfo info;
                long ttl = 0L;
                // ttl is read only when an entry exists. For example, an entry created at 1000 ms
                // with ttl 500 is reused while now is at most 1500, and reloaded after that.
                if (cached != null) {
                    ttl = (Long) AdInfoFlags.cacheTtl.value();
                }
                // reuse the cached entry while it is still fresh
                if (cached != null && cached.createdAt + ttl >= zzu.zzB().currentTimeMillis()) {
                    info = new AdInfoLoader(context, cached.info).load();
                } else {
                    info = new AdInfoLoader(context).load();
                }
                // Either path stores a new CachedAdInfo for the context, and the WeakHashMap drops
                // it once nothing else holds the context strongly.
                cache.entries.put(context, new CachedAdInfo(info));
                return info;
            case 2:
                return (String) ((AnalyticsBridge) this.first).invokeWithContext((Context) this.second, "getAppInstanceId");
            case 3:
                AdSession session = (AdSession) this.first;
                zzfmc zzfmcVar = (zzfmc) this.second;
                // The session is flagged ready before the message is marked and reported.
                session.readyState.set(Boolean.TRUE);
                zzfmcVar.zzh(true);
                session.reporter.report(zzfmcVar.zzn());
                return null;
            case 4:
                com.google.android.gms.internal.ads.L0 l0 = (com.google.android.gms.internal.ads.L0) this.first;
                // Waits at most the flagged number of seconds; past that, get throws
                // TimeoutException out of call.
                return (SignalResponse) ((ResultFuture) ((ContextBoundProvider) l0.C).load((SignalRequest) this.second)).delegate.get(((Integer) zzba.zzc().a(FlagKeys.SIGNAL_TIMEOUT)).intValue(), TimeUnit.SECONDS);
            case 5:
                return ((AdSignalsProvider) this.first).client.zzg((Context) this.second);
            case 6:
                SignalLoader loader = (SignalLoader) this.first;
                // Same timed wait as kind 4, but the provider comes from the loader rather than
                // from the L0 object.
                return (SignalResponse) ((ResultFuture) loader.provider.load((SignalRequest) this.second)).delegate.get(((Integer) zzba.zzc().a(FlagKeys.SIGNAL_TIMEOUT)).intValue(), TimeUnit.SECONDS);
            default:
                // Futures are awaited in list order and null results are skipped. An empty array
                // gives null; otherwise the result is a SignalBundle built with 2, the array's
                // JSON text and the given bundle. For example, results {"a":1}, null and {"b":2}
                // give [{"a":1},{"b":2}].
                JSONArray jSONArray = new JSONArray();
                Iterator it = ((List) this.first).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        if (jSONArray.length() == 0) {
                            return null;
                        }
                        result = new SignalBundle(2, jSONArray.toString(), (Bundle) this.second);
                        return result;
                    }
                    Future future2 = (ListenableFuture) it.next();
                    // get runs twice per future; once the future is done, the second call returns
                    // the same value without waiting.
                    if (((JSONObject) future2.get()) != null) {
                        jSONArray.put(future2.get());
                    }
                }
        }
    }
}
