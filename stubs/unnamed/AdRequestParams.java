// Stand-in: obfuscated Google Mobile Ads request parameters named by CallbackBridge.
package unnamed;

public class AdRequestParams {
}
