/*
 * Acts as one of two unrelated objects depending on the constructor, and its untyped fields hold
 * different kinds of values in each. Built with no arguments it is a string lookup cache: zza
 * answers from an in-memory map, bulk-preloads keys under configured prefixes, fetches other keys
 * one at a time through flagSource outside the lock, and empties every map when reloadPending is
 * found set. Built with the profile arguments it holds an asset manager, executor, diagnostics
 * callback, asset paths and SDK-specific version bytes for openAssetStream and postDiagnostic.
 * Each method's casts assume the matching constructor was used.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.profileinstaller.ProfileInstaller;

import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzgo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagValueCache implements zzgi {
    /**
     * Identity token for the current cache contents; replaced on first use and on every reset, and
     * compared by reference after an unlocked fetch.
     */
    public Object generation;
    /**
     * Key prefixes answered only from a bulk preload; the no-argument constructor leaves the array
     * empty, so that branch of zza never runs, while the profile constructor stores the profile
     * asset path here.
     */
    public final Serializable prefixes;
    public Object flagSource;
    /**
     * In lookup mode, one of four maps whose keys are removed from preloaded values; in profile
     * mode, the diagnostics callback used by openAssetStream.
     */
    public final Object dedicatedCache;
    public final Object deferredCache;
    public Object loadedFlags;
    public final Serializable targetFile;
    public final String profileMetadataPath;
    /**
     * True once a preload attempt has finished without a lookup exception since the last reset.
     */
    public boolean initialized;
    /**
     * In lookup mode, checked and cleared at the start of each zza call; when it was set, every
     * map is emptied before the lookup.
     */
    public final Object reloadPending;
    /**
     * In lookup mode, null until the first zza call creates it, then holds fetched values
     * including null for keys known to have none; in profile mode, the task executor.
     */
    public Object cache;

    public FlagValueCache() {
        this.reloadPending = new AtomicBoolean();
        this.cache = null;
        this.dedicatedCache = new HashMap<>(16, 1.0f);
        this.deferredCache = new HashMap<>(16, 1.0f);
        this.loadedFlags = new HashMap<>(16, 1.0f);
        this.targetFile = new HashMap<>(16, 1.0f);
        this.generation = null;
        this.initialized = false;
        this.prefixes = new String[0];
        this.profileMetadataPath = null;
        this.flagSource = new com.google.android.gms.internal.measurement.S();
    }

    public FlagValueCache(AssetManager assetManager, ProfileTaskExecutor source, ProfileInstaller.DiagnosticsCallback diagnosticsCallback, String sourceName, File outputFile) {
        this.initialized = false;
        this.reloadPending = assetManager;
        this.cache = source;
        this.dedicatedCache = diagnosticsCallback;
        this.generation = sourceName;
        this.prefixes = "dexopt/baseline.prof";
        this.profileMetadataPath = "dexopt/baseline.profm";
        this.targetFile = outputFile;
        byte[] versionBytes = null;
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 35 or newer skips the switch and SDK 25 or older matches no case, so both leave the
        // bytes null.
        if (sdkInt <= 34) {
            switch (sdkInt) {
                case 26:
                    versionBytes = ProfileVersionBytes.API_26;
                    break;
                case 27:
                    versionBytes = ProfileVersionBytes.API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    versionBytes = ProfileVersionBytes.API_28_TO_30;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    versionBytes = ProfileVersionBytes.API_31_TO_34;
                    break;
            }
        }

        this.deferredCache = versionBytes;
    }

    /**
     * Returns null instead of throwing when the asset can't be opened as a file descriptor; a
     * message mentioning compression first reports diagnostic code 5, since openFd only works on
     * uncompressed assets.
     */
    public final FileInputStream openAssetStream(AssetManager assetManager, String assetPath) throws IOException {
        try {
            return assetManager.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException notFound) {
            String message = notFound.getMessage();
            if (message != null && message.contains("compressed")) {
                ((ProfileInstaller.DiagnosticsCallback)this.dedicatedCache).onDiagnosticReceived(5, null);
            }

            return null;
        }
    }

    public final void postDiagnostic(int diagnosticCode, Serializable errorMessage) {
        ((Executor)this.cache).execute(new DispatchRunnable(diagnosticCode, 2, this, errorMessage));
    }

    /**
     * Returns the cached or fetched value for key, or null; a null resolver throws
     * IllegalStateException before any state is touched.
     */
    @Override
    public final String zza(ContentResolver resolver, String key, String defaultValue) {
        if (resolver == null)
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        Object currentGeneration;
        synchronized(this) {
            Object existingCache = this.cache;

            // First call: create the map and a generation token, then register an observer bound
            // to this instance on CONTENT_URI and its descendants.
            if (existingCache == null) {
                ((AtomicBoolean)this.reloadPending).set(false);
                this.cache = new HashMap<>(16, 1.0f);
                this.generation = new Object();
                resolver.registerContentObserver(GservicesUris.CONTENT_URI, true, new CacheInvalidationObserver(this, 2));
            } else if (((AtomicBoolean)this.reloadPending).getAndSet(false)) {
                ((HashMap<?, ?>)this.cache).clear();
                ((HashMap<?, ?>)this.dedicatedCache).clear();
                ((HashMap<?, ?>)this.deferredCache).clear();
                ((HashMap<?, ?>)this.loadedFlags).clear();
                ((HashMap<?, ?>)this.targetFile).clear();
                // A fresh token makes any fetch begun before this reset skip storing its result.
                this.generation = new Object();
                this.initialized = false;
            }

            // Captured under the lock so the store after the unlocked fetch can tell whether a
            // reset happened in between.
            currentGeneration = this.generation;
            // containsKey rather than a null check, so a cached null answers the lookup without
            // fetching again.
            if (((HashMap<?, ?>)this.cache).containsKey(key)) {
                String storedValue = (String)((HashMap)this.cache).get(key);
                String cachedValue;
                if (storedValue != null) {
                    cachedValue = storedValue;
                } else {
                    cachedValue = null;
                }
                return cachedValue;
            }

            String[] prefixList = (String[]) this.prefixes;

            for(int index = 0; index < prefixList.length; ++index) {
                String prefix = prefixList[index];
                // Prefixed keys are never fetched one by one: they come from the preload or yield
                // null.
                if (key.startsWith(prefix)) {
                    if (!this.initialized) {
                        String[] preloadPrefixes = (String[]) this.prefixes;
                        // Preload every flag under the known prefixes once; on lookup failure skip straight to the cache check.
                        preload:
                        {
                            HashMap<String, String> loadedValues;
                            try {
                                loadedValues = (HashMap<String, String>) ((zzgo) this.flagSource).zza(resolver, preloadPrefixes, new com.google.android.gms.internal.measurement.S());
                            } catch (GservicesLookupException ex) {
                                break preload;
                            }

                            if (!loadedValues.isEmpty()) {
                                Set<String> mapKeys = loadedValues.keySet();

                                // Removing through keySet drops those entries from loadedValues
                                // itself, so keys present in any of the four side maps never reach
                                // the cache.
                                mapKeys.removeAll(((HashMap<String, String>)this.dedicatedCache).keySet());
                                mapKeys.removeAll(((HashMap<String, String>) this.deferredCache).keySet());
                                mapKeys.removeAll(((HashMap<String, String>) this.loadedFlags).keySet());
                                mapKeys.removeAll(((HashMap<String, String>) this.targetFile).keySet());
                            }

                            if (!loadedValues.isEmpty()) {
                                // An empty cache adopts the loaded map directly instead of copying
                                // into it.
                                if (((HashMap<?, ?>) this.cache).isEmpty()) {
                                    this.cache = loadedValues;
                                } else {
                                    ((HashMap<String, String>) this.cache).putAll(loadedValues);
                                }
                            }

                            // Skipped when the lookup throws, so the next prefixed lookup tries
                            // the preload again.
                            this.initialized = true;
                        }

                        if (((HashMap<?, ?>)this.cache).containsKey(key)) {
                            String cachedValue2 = (String) ((HashMap)this.cache).get(key);
                            String cachedValue;
                            if (cachedValue2 != null) {
                                cachedValue = cachedValue2;
                            } else {
                                cachedValue = null;
                            }
                            return cachedValue;
                        }
                    }

                    return null;
                }
            }
        }

        String cachedValue3;
        // Fetched outside the lock so other callers can use the cache while this lookup runs.
        try {
            cachedValue3 = ((zzgo)this.flagSource).zza(resolver, key);
        } catch (GservicesLookupException ex) {
            // A failed fetch is not cached, so the same key is fetched again next time.
            return null;
        }

        if (cachedValue3 != null && cachedValue3.equals(null)) {
            cachedValue3 = null;
        }

        synchronized(this) {
            // Only store the value if the cache was not reset while it was being fetched.
            if (currentGeneration == this.generation) {
                ((HashMap<String, String>)this.cache).put(key, cachedValue3);
            }
        }

        if (cachedValue3 == null) {
            return null;
        } else {
            return cachedValue3;
        }
    }

}
