/*
 * Runnable that passes its stored listener to one of two methods on the owner's zzaci, chosen by
 * kind: 0 calls zzs, any other value calls zzr. Owner, listener and kind are fixed at
 * construction, so the task makes the same dispatch every time it runs.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaci;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final com.google.android.gms.internal.ads.w owner;
    public final ResultListener callback;

    public DispatchTask(com.google.android.gms.internal.ads.w owner, ResultListener listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((zzaci) this.owner.B).zzs(this.callback);
                break;
            }
            default: {
                final com.google.android.gms.internal.ads.w owner = this.owner;
                final ResultListener listener = this.callback;
                // Waits until no other thread holds the listener's lock before dispatching.
                synchronized (listener) {
                }
                ((zzaci) owner.B).zzr(listener);
                break;
            }
        }
    }
}
