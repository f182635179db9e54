/*
 * Wires the providers for one signal request, all at construction, so the fields stay fixed for
 * the instance's life. Four stage factories are each passed through CachingProvider.wrap and
 * mapped by stage into a ProviderMap. A collector built from a request selector, the config
 * provider, the background executor and that map goes into a set provider. A SignalsCollector over
 * that set provider feeds the request provider. The response provider depends only on the
 * package-info provider.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhky;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class SignalsProviderModule extends AdComponent {
    public final RequestComponent source;
    public final ModuleA config;
    public final zzhky buildUrlProvider;
    public final zzhky collector;
    public final zzhky gmsSignalsProvider;
    public final zzhky httpProvider;
    public final zzhky preProcessProvider;
    public final zzhky requestProvider;
    public final zzhky responseProvider;

    public SignalsProviderModule(final ModuleA databaseModule, final RequestComponent requestComponent) {
        this.config = databaseModule;
        this.source = requestComponent;
        IndexedProvider selectorProvider = new IndexedProvider(3, requestComponent);
        this.gmsSignalsProvider = CachingProvider.wrap(GmsSignalsFactory.INSTANCE);
        this.buildUrlProvider = CachingProvider.wrap(BuildUrlFactory.INSTANCE);
        this.httpProvider = CachingProvider.wrap(HttpFactory.INSTANCE);
        this.preProcessProvider = CachingProvider.wrap(PreProcessFactory.INSTANCE);
        // The LinkedHashMap keeps insertion order: GMS signals, build URL, HTTP, then pre-process.
        LinkedHashMap stages = PreProcessFactory.newLinkedHashMap(4);
        stages.put(SignalStage.GMS_SIGNALS, gmsSignalsProvider);
        stages.put(SignalStage.BUILD_URL, buildUrlProvider);
        stages.put(SignalStage.HTTP, httpProvider);
        stages.put(SignalStage.PRE_PROCESS, preProcessProvider);
        ProviderMap a = new ProviderMap(stages);
        // The same background executor goes to both the collector factory and the request factory.
        ExecutorFactory executor = ExecutorProviders.BACKGROUND;
        this.collector = CachingProvider
                .wrap(new SignalCollectorFactory(selectorProvider, databaseModule.configProvider, executor, a, 15));
        // The set provider gets an empty list of single providers and a one-element list holding
        // the collector.
        List individualProviders = Collections.emptyList();
        List collectionProviders = new ArrayList<>(1);
        collectionProviders.add(collector);
        SetProvider a2 = new SetProvider(individualProviders, collectionProviders);

        final SignalsCollector delegate2 = new SignalsCollector(a2);
        // delegate2 wraps the set provider, so the request provider reaches the collector only
        // through it.
        this.requestProvider = CachingProvider.wrap(new RequestFactory(executor, databaseModule.timingProvider, delegate2, 2));

        this.responseProvider = CachingProvider.wrap(new ResponseFactory(
                databaseModule.packageInfoProvider, 13));
    }
}
