/*
 * A Runnable that hands a reduced attempt count and the template version back to
 * ConfigUpdateHandler.retryFetch.
 */
package unnamed;

/**
 * One more try at fetching the template version a stream announced (ConfigUpdateHandler
 * retryFetch); each try uses up an attempt, so the listeners hear an error once none is left.
 */
public final class RetryTask implements Runnable {
    public final int attempts;
    public final int kind;
    public final long templateVersion;
    public final ConfigUpdateHandler handler;

    public RetryTask(int attempts, int kind, long templateVersion, ConfigUpdateHandler handler) {
        this.attempts = attempts;
        this.kind = kind;
        this.templateVersion = templateVersion;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Counts this try before handing over: with attempts 3 the handler is called with 2, so
        // each scheduled task lowers the count by one.
        handler.retryFetch(attempts - 1, templateVersion);
    }
}
