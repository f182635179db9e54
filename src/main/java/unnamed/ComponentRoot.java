package unnamed;

/**
 * An ad component built from its parts (ConfigUpdateHandler.zzh()).
 */
public interface ComponentRoot {
}
