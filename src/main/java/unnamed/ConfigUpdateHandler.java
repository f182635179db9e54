/*
 * Packs several unrelated roles into one class, with seven untyped slots whose meaning depends on
 * which constructor filled them. As a dependency gate, the registration constructor sorts declared
 * dependencies into key sets, and the get, getProvider, getDeferred, setOf and setOfProvider
 * methods check a key against the matching set before passing the request to the runtime container
 * in septenary. As a config update stream reader, readConnection feeds the connection's input to
 * parseUpdateStream, which can call retryFetch or notifyError on the listener set in primary.
 * Other roles build a PerfInitializer from providers, load an ad web view into a future, assemble
 * a RegistrationResult or an ad component from builder slots, act as a view binding, and copy a
 * finished remote config fetch into AdConfig.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzciv;
import com.google.android.gms.internal.ads.zzcyr;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzgez;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.android.play.core.appupdate.zza;
import com.google.common.util.concurrent.ListenableFuture;
import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Deferred;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

import dagger.internal.Factory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigUpdateHandler implements zzgez, zzdkc, zza, ComponentContainer, Factory, ViewBinding, OnCompleteListener<Boolean> {
    /**
     * Set by every constructor to record the role. Each method casts the slots to the types it
     * expects, so a method called on an instance built for another role fails with a
     * ClassCastException or a NullPointerException.
     */
    public int kind;
    /**
     * The meaning of each slot depends on the role. For example, primary holds the
     * direct-dependency key set for the registration role, the listener set for the stream role,
     * the screen for kind 15, the root layout for the binding role and the fid for the
     * registration-result role.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;
    public Object senary;
    public Object septenary;

    public ConfigUpdateHandler(int i) {
        this.kind = i;
        // Only kind 4 allocates anything here, putting a fresh ProviderRegistry in senary and in
        // septenary. Every other kind starts with all slots null, to be filled later by the module
        // setters.
        if (i != 4) {
            return;
        }
        this.senary = new ProviderRegistry();
        this.septenary = new ProviderRegistry();
    }

    @Override
    public final Object get() {
        // Every slot must hold a javax.inject.Provider, as the eight-argument Object constructor
        // can supply. Each call asks all seven providers again and builds a new PerfInitializer,
        // passing the values in slot order.
        FirebaseApp snapshot = (FirebaseApp) ((Provider) this.primary).get();
        com.google.firebase.inject.Provider provider = (com.google.firebase.inject.Provider) ((Provider) this.secondary).get();
        FirebaseInstallationsApi api = (FirebaseInstallationsApi) ((Provider) this.tertiary).get();
        com.google.firebase.inject.Provider otherProvider = (com.google.firebase.inject.Provider) ((Provider) this.quaternary).get();
        RemoteConfigManager configManager = (RemoteConfigManager) ((Provider) this.quinary).get();
        SessionState sessionState = (SessionState) ((Provider) this.senary).get();
        SessionManager sessionManager = (SessionManager) ((Provider) this.septenary).get();
        return new PerfInitializer(snapshot, provider, api, otherProvider, configManager, sessionState, sessionManager);
    }

    /* 
        Deferral
        1. a Deferred<T>
    */
    
    @Override
    public final Deferred getDeferred(Class type) {
        // Turns the class into an unqualified key and calls the Qualified overload, so the same
        // declared-set check applies.
        return getDeferred(com.google.firebase.components.Qualified.unqualified(type));
    }

    /* 
        Basic Injection
        1. a Provider<T>
    */
    
    @Override
    public final com.google.firebase.inject.Provider getProvider(Class type) {
        // Goes through the Qualified overload, so an undeclared class is rejected there.
        return getProvider(com.google.firebase.components.Qualified.unqualified(type));
    }
    
    /* 
        Multi-Injection
        1. a Provider<Set<T>>
    */
    
    @Override
    public final com.google.firebase.inject.Provider setOfProvider(Class type) {
        // Goes through the Qualified overload, so an undeclared set is rejected there.
        return setOfProvider(com.google.firebase.components.Qualified.unqualified(type));
    }


    @Override
    public final zzcyr zza(AdTargetingModule module) {
        // Builder step for the ad component: the targeting module goes into tertiary, where zzh
        // reads it. Returning this lets the setters be chained.
        this.tertiary = module;
        return this;
    }

    /* 
        Deferral
        1. a Deferred<T>
    */
    
    @Override
    public final Deferred getDeferred(com.google.firebase.components.Qualified dependency) {
        // tertiary holds the keys declared with injection 2. A dependency declared that way passes
        // this check but fails getProvider, because the registration constructor never adds it to
        // the provider set as well.
        if (!((Set) this.tertiary).contains(dependency)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Deferred<%s>.", new Object[]{dependency}));
        }
        return ((ComponentContainer) this.septenary).getDeferred(dependency);
    }

    /* 
        Basic Injection
        1. a Provider<T>
    */
    
    @Override
    public final com.google.firebase.inject.Provider getProvider(com.google.firebase.components.Qualified dependency) {
        // secondary holds the keys that are not required, not deferred and not of mode 2.
        if (!((Set) this.secondary).contains(dependency)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", new Object[]{dependency}));
        }
        return ((ComponentContainer) this.septenary).getProvider(dependency);
    }
    
    /* 
        Multi-Injection
        1. a Provider<Set<T>>
    */
    
    @Override
    public final com.google.firebase.inject.Provider setOfProvider(com.google.firebase.components.Qualified dependency) {
        // quinary holds the keys that are not required, not deferred and of mode 2.
        if (!((Set) this.quinary).contains(dependency)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", new Object[]{dependency}));
        }
        return ((ComponentContainer) this.septenary).setOfProvider(dependency);
    }

    @Override
    public final ListenableFuture zza_7() throws AdLoadException {
        zzu.zzz();
        Context context = (Context) this.primary;

        AdRequestSettings settings = new AdRequestSettings(0, 0, 0);
        AdSignalsProvider signals = (AdSignalsProvider) this.secondary;
        AdRendererConfig rendererConfig = (AdRendererConfig) this.quinary;
        Object adInternal = this.quaternary;
        VersionInfoParcel parcel = (VersionInfoParcel) this.tertiary;
        Object versionHolder = this.senary;

        // Builds the web view from the context, version parcel, signals, renderer config and
        // version holder held in the slots.
        AdWebView webView = AdWebViewFactory.create(context, parcel, (com.google.android.gms.ads.internal.zza) adInternal, null, signals, new AdWebViewOptions(), null, settings, rendererConfig, null, null, (AdVersionHolder)versionHolder, "", false, false);

        AdLoadFuture future = new AdLoadFuture(webView);

        zzciv client = webView.zzN();

        // The callback holds the future that this method returns. The caller gets the future at
        // once, and it completes only when the callback is driven.
        AdLoadCallback callback = new AdLoadCallback(future, 0);

        ((AdWebViewClient)client).loadCallback = callback;

        // septenary must hold the URL string. The callback is attached to the web view's client
        // before this call, so it is in place for events from this load.
        webView.loadUrl((String)this.septenary);

        return future;
    }

    /* 
        Basic Injection
        1. a T
    */
    
    @Override
    public final Object get(Class type) {
        // Only keys declared as required with a mode other than 2 pass this check, and so does
        // Publisher whenever the registration publishes anything. A Publisher result is wrapped
        // together with the published set in senary. Every other type is returned as the runtime
        // gave it.
        if (!((Set) this.primary).contains(com.google.firebase.components.Qualified.unqualified(type))) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency %s.", new Object[]{type}));
        }
        Object value = ((ComponentContainer) this.septenary).get(type);
        if (!type.equals(Publisher.class)) {
            return value;
        }
        return new PublisherDependencyWrapper((Set) this.senary, (Publisher) value);
    }

    /* 
        Basic Injection
        1. a T
    */
    
    @Override
    public final Object get(com.google.firebase.components.Qualified dependency) {
        // Checks the same direct set as get(Class) but never wraps the value in a
        // PublisherDependencyWrapper, even for a Publisher key.
        if (!((Set) this.primary).contains(dependency)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency %s.", new Object[]{dependency}));
        }
        return ((ComponentContainer) this.septenary).get(dependency);
    }

    @Override
    public final AppUpdateManager zza() {
        // septenary must hold a zzaf whose result is an AppUpdateManager.
        return (AppUpdateManager) ((zzaf) this.septenary).zza();
    }

    /**
     * kind 5 starts with an empty list in tertiary and an empty map in quaternary. The web view
     * goes into secondary, the listener into septenary, and the two strings into senary and
     * quinary.
     */
    public ConfigUpdateHandler(com.google.android.gms.internal.ads.S0 s, WebView view, String firstValue, String secondValue, AdWebViewListener listener) {
        this.kind = 5;
        this.tertiary = new ArrayList();
        this.quaternary = new HashMap();
        this.primary = s;
        this.secondary = view;
        this.septenary = listener;
        this.senary = firstValue;
        this.quinary = secondValue;
    }

    /**
     * The int argument is never read, so this gives the same instance as the single-argument copy
     * constructor.
     */
    public ConfigUpdateHandler(ConfigUpdateBuilderBase o, int i) {
        this(o);
        this.kind = 10;
    }

    /**
     * The slots do not follow parameter order: the text view goes into tertiary and the second
     * view into quaternary. getRoot reads only primary.
     */
    public ConfigUpdateHandler(ConstraintLayout rootLayout, View firstView, View secondView, ConstraintLayout innerLayout, RelativeLayout relativeLayout, View thirdView, TextView textView, int kind) {
        this.kind = kind;
        this.primary = rootLayout;
        this.secondary = firstView;
        this.quaternary = secondView;
        this.quinary = innerLayout;
        this.senary = relativeLayout;
        this.septenary = thirdView;
        this.tertiary = textView;
    }

    public ConfigUpdateHandler(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, Object senary, Object septenary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.septenary = septenary;
    }

    /**
     * The main screen's remote config fetch (kind 15, primary the screen): on success the ad ids and
     * click counts are stored as at start (MultiModeAdapter) and the config counts as loaded, so
     * the screen does not fetch it again.
     */
    public ConfigUpdateHandler(MainActivity activity) {
        this.kind = 15;
        this.primary = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // A failed task, a missing config object or a config without values returns early and
        // leaves every AdConfig field unchanged.
        FirebaseRemoteConfig config = ((MainActivity) this.primary).remoteConfig;
        if (!task.isSuccessful() || config == null || !config.hasConfig()) {
            return;
        }
        try {
            int firstClickInter = Integer.parseInt(config.getString("Ads_first_click_inter"));
            int clickTotal = Integer.parseInt(config.getString("Ads_click"));
            // Both numbers are parsed before anything is stored, so if either fails to parse, all
            // three counts stay as they were. For example, Ads_click "5" with
            // Ads_first_click_inter "2" gives adsClick 3.
            AdConfig.adsFirstClickInter = firstClickInter;
            AdConfig.adsClickTotal = clickTotal;
            AdConfig.adsClick = clickTotal - firstClickInter;
        } catch (NumberFormatException e) {
            // The click counts keep their current values when the config holds no valid numbers.
        }
        // The ad id strings and the loaded flag are written even when the click counts failed to
        // parse.
        AdConfig.interstitialAll = config.getString("Interstitial_All");
        AdConfig.appOpenResume = config.getString("Appopen_Resume");
        AdConfig.appOpenSplash = config.getString("Appopen_Splash");
        AdConfig.nativeLanguage = config.getString("Native_Language");
        AdConfig.bannerAll = config.getString("Banner_All");
        AdConfig.nativeBannerAll = config.getString("Native_Banner_All");
        AdConfig.nativeBannerRateExit = config.getString("Native_Banner_Rate_Exit");
        AdConfig.nativeExit = config.getString("Native_Exit");
        AdConfig.remoteConfigLoaded = true;
    }

    public ConfigUpdateHandler(CallbackBridge source) {
        this.kind = 6;
        // Providers are built in dependency order. tertiary needs the graph, quaternary needs
        // tertiary, senary needs quaternary and quinary, and septenary wraps senary. Reordering
        // these steps would pass a provider that has not been built yet.
        this.primary = this;
        DependencyGraphHolder graph = (DependencyGraphHolder)(this.secondary = new DependencyGraphHolder(source));
        zzaf initialiser = (zzaf)(this.tertiary = ProviderFactory.create(new InitialiserTask(21, graph)));
        zzaf graphForTask = (zzaf)this.secondary;
        this.quaternary = ProviderFactory.create(new ProviderTask(16, graphForTask, initialiser));
        zzaf graphForChain = (zzaf)this.secondary;
        zzaf chainProvider = (zzaf)(this.quinary = ProviderFactory.create(new ProviderChain(graphForChain, 0)));
        zzaf taskProvider = (zzaf)this.quaternary;
        zzaf graphForSet = (zzaf)this.secondary;
        zzaf setProvider = ProviderFactory.create(new SetProviderFactory(taskProvider, chainProvider, graphForSet, 18, 0));
        this.senary = setProvider;
        this.septenary = ProviderFactory.create(new ProviderChain(setProvider, 1));
    }

    public ConfigUpdateHandler(ComponentRegistration registration, ComponentRuntimeAccess runtime) {
        this.kind = 7;
        HashSet direct = new HashSet();
        HashSet providers = new HashSet();
        HashSet deferred = new HashSet();
        HashSet sets = new HashSet();
        HashSet setProviders = new HashSet();
        // Injection 0 marks a required dependency, which goes to the set keys for mode 2 and to
        // the direct keys otherwise. For any other injection, 2 means deferred whatever the mode.
        // The rest go to set providers for mode 2 and to providers otherwise. For example,
        // injection 1 with mode 2 lands in setProviders, while injection 2 with mode 2 lands in
        // deferred.
        for (ComponentDependency dependency : (Set<ComponentDependency>)registration.dependencies) {
            int injection = dependency.injection;
            int required = (injection == 0 ? 1 : 0);
            int mode = dependency.mode;
            com.google.firebase.components.Qualified key = dependency.key;
            if (required != 0) {
                if (mode == 2) {
                    sets.add(key);
                }
                else {
                    direct.add(key);
                }
            }
            else if (injection == 2) {
                deferred.add(key);
            }
            else if (mode == 2) {
                setProviders.add(key);
            }
            else {
                providers.add(key);
            }
        }
        Set publishes = registration.publishes;
        // Declaring Publisher as a direct key is what lets get(Publisher.class) pass the check
        // whenever the registration publishes anything.
        if (!publishes.isEmpty()) {
            direct.add(com.google.firebase.components.Qualified.unqualified(Publisher.class));
        }
        // The five key sets are exposed only as unmodifiable views. senary keeps the publishes set
        // from the registration as it is.
        this.primary = Collections.unmodifiableSet((Set<?>)direct);
        this.secondary = Collections.unmodifiableSet((Set<?>)providers);
        this.tertiary = Collections.unmodifiableSet((Set<?>)deferred);
        this.quaternary = Collections.unmodifiableSet((Set<?>)sets);
        this.quinary = Collections.unmodifiableSet((Set<?>)setProviders);
        this.senary = publishes;
        this.septenary = runtime;
    }

    public ConfigUpdateHandler(HttpURLConnection connection, ConfigRuntime config, ConfigCallbackSet callbacks, Set listeners, ConfigUpdateSettings settings, ScheduledExecutorService service) {
        this.kind = 12;
        this.secondary = connection;
        this.tertiary = config;
        this.quaternary = callbacks;
        this.primary = listeners;
        this.quinary = settings;
        this.senary = service;
        // Its only use is to draw the random retry delay in retryFetch.
        this.septenary = new Random();
    }

    public ConfigUpdateHandler(String s, ConfigRequestOptions options, ConfigExecutor executor) {
        this.kind = 8;
        this.quaternary = new ConfigListenerRegistry(this, false);
        this.quinary = new ConfigListenerRegistry(this, true);
        this.senary = new ConfigStateHolder();
        // Starts holding null, unmarked.
        this.septenary = new AtomicMarkableReference(null, false);
        this.tertiary = s;
        this.primary = new ConfigFetchClient(options);
        this.secondary = executor;
    }

    public ConfigUpdateHandler(ConfigUpdateBuilderBase o) {
        this.kind = 10;
        // o must be a RegistrationResult, otherwise the cast throws ClassCastException.
        RegistrationResult result = (RegistrationResult) o;
        this.primary = result.fid;
        this.secondary = result.status;
        this.tertiary = result.authToken;
        this.quaternary = result.refreshToken;
        this.quinary = result.expiresInSecs;
        this.senary = result.tokenCreationEpochInSecs;
        this.septenary = result.errorMessage;
    }

    public final void retryFetch(int attempts, long templateVersion) {
        // Zero attempts left reports the failure to every listener instead of scheduling another
        // fetch.
        if (attempts == 0) {
            notifyError(new ConfigError("Unable to fetch the latest version of the template."));
            return;
        }
        // nextInt(4) gives a delay of 0 to 3 whole seconds, which spreads out the retries.
        int nextInt = ((Random) this.septenary).nextInt(4);
        ((ScheduledExecutorService) this.senary).schedule(new RetryTask(attempts, 2, templateVersion, this), (long) nextInt, TimeUnit.SECONDS);
    }

    public final RegistrationResult build() {
        String s;
        // Only status, expiresInSecs and tokenCreationEpochInSecs are required; fid, both tokens
        // and the error message may be null. For example, if only status and expiresInSecs are
        // null, s ends as " registrationStatus expiresInSecs" and the exception reads "Missing
        // required properties: registrationStatus expiresInSecs".
        if (((RegistrationStatus) this.secondary) == null) {
            s = " registrationStatus";
        } else {
            s = "";
        }
        if (((Long) this.quinary) == null) {
            s = s.concat(" expiresInSecs");
        }
        if (((Long) this.senary) == null) {
            s = CanvasFactory.concat(s, " tokenCreationEpochInSecs");
        }
        if (s.isEmpty()) {
            return new RegistrationResult((String) this.primary, (RegistrationStatus) this.secondary, (String) this.tertiary, (String) this.quaternary, (Long) this.quinary, (Long) this.senary, (String) this.septenary);
        }
        throw new IllegalStateException("Missing required properties:".concat(s));
    }

    public final void parseUpdateStream(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
        String s = "";
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            // Lines are joined with no separator until one contains a closing brace, so a JSON
            // message can span several lines.
            s = CanvasFactory.concat(s, line);
            if (line.contains("}")) {
                // Keeps only the span from the first '{' to the last '}', inclusive. If there is
                // no such span, or the braces are in the wrong order, the buffer is emptied and
                // the text before it is dropped.
                int indexOf = s.indexOf(123);
                int lastIndexOf = s.lastIndexOf(125);
                String candidate = "";
                if (indexOf >= 0 && lastIndexOf >= 0 && indexOf < lastIndexOf) {
                    lastIndexOf++;
                    candidate = s.substring(indexOf, lastIndexOf);
                }
                s = candidate;
                if (s.isEmpty()) {
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(s);
                    // A message that disables the feature reports through the listener in quinary
                    // and stops reading the stream.
                    if (object.has("featureDisabled") && object.getBoolean("featureDisabled")) {
                        ((ConfigUpdateListener)this.quinary).onError(new ConfigError("The server is temporarily unavailable. Try again in a few minutes."));
                        break;
                    }
                    boolean empty;
                    // Synchronized on this, like notifyError, so the emptiness check does not
                    // overlap a notification pass over the same listener set. Once no listeners
                    // remain, reading stops.
                    synchronized (this) {
                        empty = ((Set) this.primary).isEmpty();
                    }
                    if (empty!= false) {
                        break;
                    }
                    if (object.has("latestTemplateVersionNumber")) {
                        // Without a stored version the comparison uses 0. For example, a stored 5
                        // with a message of 7 schedules a fetch with 3 attempts, while a message
                        // of 5 does nothing.
                        long lastVersion = ((ConfigRuntime)this.tertiary).settings.preferences.getLong("last_template_version", 0L);
                        long latestVersion = object.getLong("latestTemplateVersionNumber");
                        if (latestVersion > lastVersion) {
                            retryFetch(3, latestVersion);
                        }
                    }
                }
                catch (JSONException e) {
                    // A message that is not valid JSON is reported and skipped, and reading goes
                    // on with the next lines.
                    notifyError(new ConfigParseError(1, "Unable to parse config update message.", e.getCause()));
                }
                // The buffer is cleared after every parse attempt, so text left over from one
                // message never joins the next.
                s = "";
            }
        }
        reader.close();
        stream.close();
    }

    public final void readConnection() {
        Object connection;
        Object activeConnection = connection = secondary;
        // A null connection leaves the instance unchanged and opens nothing.
        if ((HttpURLConnection)connection == null) {
            return;
        }
        // An IOException from opening or reading the stream is swallowed. The finally block
        // disconnects the connection in every case, including runtime exceptions.
        try {
            InputStream inputStream = ((HttpURLConnection)activeConnection).getInputStream();
            parseUpdateStream(inputStream);
            inputStream.close();
        }
        catch (IOException e) {}
        finally {
            ((HttpURLConnection) this.secondary).disconnect();
        }
    }

    public final synchronized void notifyError(ConfigUpdateError error) {
        // Every listener in the set receives the same error in iteration order, and an empty set
        // does nothing.
        for (ConfigUpdateListener listener : (Set<ConfigUpdateListener>) this.primary) {
            listener.onError(error);
        }
    }

    public final void setRegistrationStatus(RegistrationStatus status) {
        // Rejects null at the point of setting, so the status check in build only catches a status
        // that was never set.
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.secondary = status;
    }

    @Override
	public final View getRoot() {
        // Both branches cast primary to ConstraintLayout, so every kind returns the same slot.
        // primary must hold the root layout that the view-binding constructor stores.
        switch (this.kind) {
            default: {
                ConstraintLayout layout;
                switch (this.kind) {
                    default:
                        layout = (ConstraintLayout) this.primary;
                        break;
                    case 13:
                        layout = (ConstraintLayout) this.primary;
                        break;
                }
                return layout;
            }
            case 13: {
                ConstraintLayout layout;
                switch (this.kind) {
                    default:
                        layout = (ConstraintLayout) this.primary;
                        break;
                    case 13:
                        layout = (ConstraintLayout) this.primary;
                        break;
                }
                return layout;
            }
        }
    }

    /* 
        Multi-Injection
        1. a Set<T>
    */
    @Override
    public final Set setOf(com.google.firebase.components.Qualified dependency) {
        // quaternary holds the keys declared as required with mode 2.
        if (!((Set) this.quaternary).contains(dependency)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", new Object[]{dependency}));
        }
        return ((ComponentContainer) this.septenary).setOf(dependency);
    }

    @Override
    public final zzcyr zzb(AdListenerModule module) {
        // Stores the listener module for zzh and returns this for chaining.
        this.secondary = module;
        return this;
    }

    @Override
    public final zzdkc zzc(AdRendererModule module) {
        // Stores the renderer module for zzh and returns this for chaining.
        this.septenary = module;
        return this;
    }

    @Override
    public final zzdkc zzd(AdRequestModule module) {
        // Stores the request module for zzh and returns this for chaining.
        this.senary = module;
        return this;
    }

    @Override
    public final zzdkc zze(AdConfigModule module) {
        // Stores the config module for zzh and returns this for chaining.
        this.quaternary = module;
        return this;
    }

    @Override
    public final zzdkc zzf(AdEventModule module) {
        // Stores the event module for zzh and returns this for chaining.
        this.quinary = module;
        return this;
    }

    @Override
    public final ComponentRoot zzh() {
        // Only the config, event, request and renderer modules are passed to
        // checkBuilderRequirement. The listener, targeting and parent slots go to the new
        // component without that check and may still be null.
        ColorClockRenderer.checkBuilderRequirement((AdConfigModule) this.quaternary, AdConfigModule.class);
        ColorClockRenderer.checkBuilderRequirement((AdEventModule) this.quinary, AdEventModule.class);
        ColorClockRenderer.checkBuilderRequirement((AdRequestModule) this.senary, AdRequestModule.class);
        ColorClockRenderer.checkBuilderRequirement((AdRendererModule) this.septenary, AdRendererModule.class);
        AdRendererModule rendererModule = (AdRendererModule) this.septenary;
        AdRequestModule requestModule = (AdRequestModule) this.senary;
        ComponentBuilder builder = new ComponentBuilder(24);
        AdConfigModule configModule = (AdConfigModule) this.quaternary;
        AdEventModule eventModule = (AdEventModule) this.quinary;
        // Every build gets a fresh ScopeHolder, so two components built from one builder do not
        // share it.
        ScopeHolder scope = new ScopeHolder();
        AdListenerModule listenerModule = (AdListenerModule) this.secondary;
        AdTargetingModule targetingModule = (AdTargetingModule) this.tertiary;
        AdsParentComponent parent = (AdsParentComponent) this.primary;
        return new ComponentContainerImpl(parent, rendererModule, requestModule, builder, configModule, eventModule, scope, listenerModule, targetingModule);
    }
}
