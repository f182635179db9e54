/*
 * Timed task that adds a per-package value to a shared builder. It first writes the marker "E",
 * then looks up the value in a static per-package cache. On a miss it computes the value once by a
 * reflective static call, then writes it Base64-encoded.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageSignatureTask extends TimedTask {
    public static final com.google.android.gms.internal.ads.Z signatureCache = new com.google.android.gms.internal.ads.Z(13);
    public final Context context;

    public PackageSignatureTask(Context2 context2, Callback callback, int i, Context context) {
        super(context2, 
              "LYoHKR17UvbUNibqKPKJklawQJNaw1zk7CnhZAC68YBTzC7x4MYQVXp9Sihs98Ok",
              "ngdkQKKkUBgj1jn82pCrPsFvJLR+zy+Al6+KJc8KEKd=", 
              callback, 
              i, 
              29);
        this.context = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        com.google.android.gms.internal.ads.y2 y2Var = this.builder;
        y2Var.f();
        com.google.android.gms.internal.ads.O.K0((com.google.android.gms.internal.ads.O) y2Var.A, "E");

        Context applicationContext = this.context;
        String packageName = applicationContext.getPackageName();
        AtomicReference reference = signatureCache.a(packageName);
        String str = (String) reference.get();
        // Double-checked locking: the unlocked read skips the lock once the value is cached, and
        // the re-read inside the lock keeps two threads from both invoking the getter.
        if (str == null) {
            synchronized (reference) {
                str = (String) reference.get();
                if (str == null) {
                    Method method = getterMethod;
                    // Static reflective call with a null receiver; its result is cached, so later
                    // tasks for the same package reuse it.
                    String signature = (String) method.invoke(null, this.context);
                    reference.set(signature);
                    str = (String) reference.get();
                }
            }
        }
        // The second write is made while holding the builder's lock.
        synchronized (this.builder) {
            com.google.android.gms.internal.ads.y2 y2Var1 = this.builder;
            // Flags 11 = URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1), giving a single unpadded
            // URL-safe line; getBytes uses the platform default charset.
            String encoded = Base64.encodeToString(str.getBytes(), 11);
            y2Var1.f();
            com.google.android.gms.internal.ads.O.K0(
                    (com.google.android.gms.internal.ads.O) y2Var1.A,
                    encoded
            );
        }
    }
}
