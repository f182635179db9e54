// Stand-in: a Google Mobile Ads internal type (play-services-ads, not served) that the ads stand-ins
// and the SDK-internal files of unnamed/ name: a plain declaration; nothing runs it.
package unnamed;

/** A reported consent state. */
public class ConsentState {
    public boolean isConsented;
}
