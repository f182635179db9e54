// Stand-in: a Google Mobile Ads internal type (play-services-ads, not served) that the ads stand-ins
// and the SDK-internal files of unnamed/ name: a plain declaration; nothing runs it.
package unnamed;

/** A listener a player event is dispatched to. */
public class ResultListener {
}
