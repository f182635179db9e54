// Stand-in: obfuscated Google Mobile Ads overlay event (a: code, b: text) named by CallbackBridge.
package unnamed;

public class ImageEvent extends ImageEventBase {
    public int a;
    public String b;
}
