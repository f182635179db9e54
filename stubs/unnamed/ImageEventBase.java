// Stand-in: obfuscated Google Mobile Ads overlay event base named by CallbackBridge.
package unnamed;

public class ImageEventBase {
}
