/*
 * kind is fixed at construction, and status stays null until a load sets it.
 */
package unnamed;

/**
 * Holds one ad of a kind and where its loading stands.
 */
public abstract class BaseAdHolder {
    public final int kind;
    public AdStatus status;

    public BaseAdHolder(int kind) {
        this.kind = kind;
    }
}
