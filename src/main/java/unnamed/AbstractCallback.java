/*
 * Abstract hooks a subclass implements to hear of start, progress updates and a stop code.
 */
package unnamed;

public abstract class AbstractCallback {
    public abstract void onStart();

    public abstract void onProgress(int progress);

    public abstract void onStop(int code);
}
