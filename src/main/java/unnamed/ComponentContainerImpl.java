/*
 * Keeps the parent component, the builder, the scope holder and six modules together in final
 * fields, so a built component always refers to the same parts. It does no wiring or checks of its
 * own.
 */
package unnamed;

/**
 * An ad component built from its parts (ConfigUpdateHandler.zzh()).
 */
public final class ComponentContainerImpl implements ComponentRoot {
    public final AdsParentComponent parent;
    public final AdRendererModule rendererModule;
    public final AdRequestModule requestModule;
    public final ComponentBuilder builder;
    public final AdConfigModule configModule;
    public final AdEventModule eventModule;
    public final ScopeHolder scope;
    public final AdListenerModule listenerModule;
    public final AdTargetingModule targetingModule;

    /**
     * References are stored as passed; a null argument is kept and only surfaces when that part is
     * used.
     */
    public ComponentContainerImpl(AdsParentComponent parent, AdRendererModule rendererModule, AdRequestModule requestModule, ComponentBuilder builder, AdConfigModule configModule, AdEventModule eventModule, ScopeHolder scope, AdListenerModule listenerModule, AdTargetingModule targetingModule) {
        this.parent = parent;
        this.rendererModule = rendererModule;
        this.requestModule = requestModule;
        this.builder = builder;
        this.configModule = configModule;
        this.eventModule = eventModule;
        this.scope = scope;
        this.listenerModule = listenerModule;
        this.targetingModule = targetingModule;
    }
}
