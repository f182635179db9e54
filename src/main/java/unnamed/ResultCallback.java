/*
 * Callback with a success path that receives a ConfigExecutor and an error path that receives the
 * Throwable.
 */
package unnamed;

public abstract class ResultCallback {

    public abstract void onSuccess(ConfigExecutor configExecutor);

    public abstract void onError(Throwable t);

}
