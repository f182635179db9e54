/*
 * One-method callback receiving each message as a string.
 */
package unnamed;

/**
 * Hears the messages a web view's message channel (ConfigUpdateHandler kind 5) receives.
 */
public interface AdWebViewListener {
    void onMessage(String message);
}
