package unnamed;

/**
 * A part an ad component is built from (ConfigUpdateHandler kinds building with zzh()).
 */
public final class AdEventModule {
}
