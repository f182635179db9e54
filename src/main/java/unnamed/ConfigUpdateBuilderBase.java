package unnamed;

/**
 * Base of a registration result that a builder (ConfigUpdateHandler kind 10) copies and rebuilds.
 */
public abstract class ConfigUpdateBuilderBase {
}
