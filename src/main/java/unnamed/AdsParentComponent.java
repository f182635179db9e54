package unnamed;

/**
 * The component an ad component is built under.
 */
public final class AdsParentComponent {
}
