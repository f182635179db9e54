/*
 * Reusable wrapper for an Android Message. zza sends the message to its target and then recycles
 * the wrapper into the shared MessagePool, which keeps at most 50 wrappers.
 */
package unnamed;

import android.os.Message;

import com.google.android.gms.internal.ads.zzfa;

import java.util.ArrayList;

public final class PooledMessage implements zzfa {
    public Message message;

    @Override
    public final void zza() {
        Message message = this.message;
        // Calling getClass throws before sending if the message has already been cleared, for
        // example by a second zza call.
        message.getClass();
        message.sendToTarget();
        this.recycle();
    }

    public final void recycle() {
        // The message is cleared before pooling so that a pooled wrapper holds no sent Message.
        this.message = null;
        ArrayList pool = MessagePool.pool;
        synchronized(pool) {
            // When the pool already holds 50 wrappers, this one is not added and is left for
            // garbage collection.
            if(pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
