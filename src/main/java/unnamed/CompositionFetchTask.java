/*
 * Runs one of three background jobs chosen by kind. Kind 0 loads an animation composition in four
 * steps: it lazily builds a shared loader with a file cache, tries a cached file when a
 * composition key is given, falls back to a synchronous network fetch, and stores any success in
 * the in-memory composition cache. Kind 1 hands the same inputs to CompositionCache.loadSync.
 * Every other kind reads a work spec and its tags from the WorkDatabase.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class CompositionFetchTask implements Callable {
    /**
     * Selects the branch in call: 0 and 1 come from the first constructor, and any other value
     * takes the work-database branch, which the second constructor sets up with 2.
     */
    public final int kind;
    /**
     * A Context for kinds 0 and 1, a WorkSpecHolder otherwise; call casts it without checking, so
     * a mismatch with kind fails with ClassCastException.
     */
    public final Object payload;
    /**
     * Kind 0 uses it both as the cached-file lookup key and as the argument to fetchSync; the
     * database branch uses it as the work spec id.
     */
    public final String cacheKey;
    /**
     * A String composition key for kinds 0 and 1, or the caller's list that the database branch
     * appends tags to.
     */
    public final Serializable extra;

    public CompositionFetchTask(int kind, Context payload, String cacheKey, String extra) {
        this.kind = kind;
        this.payload = payload;
        this.cacheKey = cacheKey;
        this.extra = extra;
    }

    public CompositionFetchTask(WorkSpecHolder payload, ArrayList extra, String cacheKey) {
        kind = 2;
        this.payload = payload;
        this.extra = extra;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                Context context = (Context) payload;
                String cacheKey = this.cacheKey;
                String extra = (String) this.extra;

                // Lazily create the shared loader and its file cache (double-checked locking)
                CompositionLoader holder = NullChecks.sharedLoader;
                if (holder == null) {
                    synchronized (CompositionLoader.class) {
                        holder = NullChecks.sharedLoader;
                        if (holder == null) {
                            // The shared cache is given the application context, so the caller's
                            // possibly short-lived context is not kept in the static instance.
                            Context applicationContext = context.getApplicationContext();
                            CallbackBridge sharedCache = NullChecks.sharedCache;
                            if (sharedCache == null) {
                                synchronized (CallbackBridge.class) {
                                    sharedCache = NullChecks.sharedCache;
                                    if (sharedCache == null) {
                                        sharedCache = new CallbackBridge(0, new CacheDirProvider(applicationContext));
                                        NullChecks.sharedCache = sharedCache;
                                    }
                                }
                            }
                            holder = new CompositionLoader(0, sharedCache, new DefaultFetcher(7));
                            NullChecks.sharedLoader = holder;
                        }
                    }
                }

                LottieComposition response = null;

                // With a null key, both the file lookup and the final in-memory store are skipped,
                // so every such call goes to the network.
                if (extra != null) {
                    CallbackBridge cache = (CallbackBridge) holder.cache;

                    if (cache != null) {
                        Pair<CacheType, InputStream> inputStream = null;

                        try {
                            File file = cache.findCachedFile(cacheKey);
                            if (file != null) {
                                // The stream type comes from the file suffix: a path ending in
                                // .zip is ZIP, one ending in .gz is GZIP, and anything else, such
                                // as .json, is read as JSON.
                                inputStream = new Pair<>(
                                        file.getAbsolutePath().endsWith(".zip") ? CacheType.ZIP : (file.getAbsolutePath().endsWith(".gz") ? CacheType.GZIP : CacheType.JSON), new FileInputStream(file));
                                file.getAbsolutePath();
                                LottieLog.debug();
                            }
                        } catch (FileNotFoundException e) {
                            // No cached file to read from
                            inputStream = null;
                        }

                        if (inputStream != null) {
                            CacheType type = inputStream.first;
                            InputStream content = inputStream.second;
                            LottieResult cachedResult;

                            // The switch uses CacheType's ordinal, so reordering that enum's
                            // constants would route streams to the wrong parser.
                            switch (type.ordinal()) {
                                case 1:
                                    cachedResult = CompositionCache.fromZipStream(context, new ZipInputStream(content), extra);
                                    break;
                                case 2:
                                    // Creating a GZIPInputStream reads the header at once and may
                                    // throw; the failure becomes an error result instead of
                                    // escaping call.
                                    try {
                                        cachedResult = CompositionCache.fromJsonStream(new GZIPInputStream(content), extra);
                                    } catch (IOException e) {
                                        cachedResult = new LottieResult(e);
                                    }
                                    break;
                                default:
                                    cachedResult = CompositionCache.fromJsonStream(content, extra);
                            }

                            // A cached file that fails to parse leaves response null, so control
                            // falls through to the network fetch rather than returning the error.
                            if (cachedResult.value != null) {
                                response = (LottieComposition) cachedResult.value;
                            }
                        }
                    }
                }

                LottieResult result;
                if (response != null) {
                    result = new LottieResult(response);
                } else {
                    LottieLog.debug();
                    LottieLog.debug();
                    LottieFetchResult fetchResult = null;

                    try {
                        fetchResult = ((LottieNetworkFetcher) holder.fetcher).fetchSync(cacheKey);
                        if (fetchResult.isSuccessful()) {
                            result = holder.parseResponse(context, cacheKey, fetchResult.bodyByteStream(), fetchResult.contentType(), extra);
                            Object value = result.value;
                            LottieLog.debug();
                        } else {
                            // A non-successful response becomes a failed result carrying the
                            // fetcher's error text; nothing is thrown to the caller.
                            result = new LottieResult(new IllegalArgumentException(fetchResult.error()));
                        }
                    } catch (Exception e) {
                        result = new LottieResult(e);
                    } finally {
                        // The fetch result is closed on every path; a close failure is only logged
                        // and does not change the result already chosen.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e) {
                                LottieLog.warn("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }

                // Only successful loads are stored, under the composition key, so a later call
                // with that key can be served from memory.
                if (extra != null && result.value != null) {
                    CompositionCacheHolder.instance.cache.put(extra, (LottieComposition) result.value);
                }

                return result;
            }

            case 1: {
                Context inContext = (Context) payload;
                String compositionKey = (String) this.extra;
                return CompositionCache.loadSync(inContext, cacheKey, compositionKey);
            }

            default: {
                WorkSpecHolder workSpecHolder = (WorkSpecHolder) payload;
                ArrayList outTags = (ArrayList) this.extra;
                WorkDatabase workDatabase = workSpecHolder.workDatabase;
                // Tags are appended to the caller's list as a side effect, so the list must be
                // mutable; the work spec itself is the return value.
                outTags.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(cacheKey));
                return workDatabase.workSpecDao().getWorkSpec(cacheKey);
            }
        }
    }
}
