/*
 * Load state kept in BaseAdHolder.status; AD_LOADED is its only value.
 */
package unnamed;

public enum AdStatus {
    AD_LOADED
}
