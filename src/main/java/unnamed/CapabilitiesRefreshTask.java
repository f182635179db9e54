/*
 * Timed task that calls a static method reached through the inherited method field, passing the
 * holder's NetworkCapabilities and two longs. It parses the returned string into three values and
 * writes them into the builder. The first value is always written, while the second and third are
 * written only when they are not negative. All writes happen while holding the builder's monitor,
 * so the three updates land together.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;

public final class CapabilitiesRefreshTask extends TimedTask {

    public final com.google.android.gms.internal.ads.Z capabilitiesHolder;

    public final long firstArgument;

    public final long secondArgument;

    public CapabilitiesRefreshTask(Context2 context, Callback callback, int i, com.google.android.gms.internal.ads.Z holder, long first, long second) {
        super(context, "gAg/p/cQzJRjYz9LhE8cRk72DVV1Cpozf/TbzvACqLcTgM3sRjMEb3DCmwYhMmhP", "avDZD6/xoSbFYvWCy23XLncB75oD5DxKdrTKFY2O0hY=", callback, i, 11);
        this.capabilitiesHolder = holder;
        this.firstArgument = first;
        this.secondArgument = second;
    }

    @Override
    public final void performCall() throws IllegalAccessException, InvocationTargetException {
        // With no holder the task does nothing: no call is made and the builder stays unchanged.
        if (this.capabilitiesHolder != null) {
            // The call is static because the receiver is null. Field A of the holder must be a
            // NetworkCapabilities, and a failure inside the target surfaces from performCall as
            // InvocationTargetException.
            String str = (String) method.invoke(null, new Object[]{(NetworkCapabilities) this.capabilitiesHolder.A, Long.valueOf(this.firstArgument), Long.valueOf(this.secondArgument)});
            // The second and third parsed values are boxed Longs, which is why they are cast
            // before comparing.
            ParsedValues parsedValues = new ParsedValues(str, 0);
            synchronized (this.builder) {
                com.google.android.gms.internal.ads.y2 messageBuilder = this.builder;
                long baseValue = parsedValues.firstValue;
                // Each write calls f() on the builder first and then goes to the O message held in
                // its A field.
                messageBuilder.f();
                com.google.android.gms.internal.ads.O.A0((com.google.android.gms.internal.ads.O) messageBuilder.A, baseValue);
                // A negative value, for example -1, counts as absent and leaves that field unset,
                // while 0 and above are written.
                if (((Long) parsedValues.secondValue).longValue() >= 0) {
                    com.google.android.gms.internal.ads.y2 innerBuilder = this.builder;
                    long longValue = ((Long) parsedValues.secondValue).longValue();
                    innerBuilder.f();
                    com.google.android.gms.internal.ads.O.f0((com.google.android.gms.internal.ads.O) innerBuilder.A, longValue);
                }
                if (((Long) parsedValues.thirdValue).longValue() >= 0) {
                    com.google.android.gms.internal.ads.y2 innerBuilder = this.builder;
                    long value = ((Long) parsedValues.thirdValue).longValue();
                    innerBuilder.f();
                    com.google.android.gms.internal.ads.O.g0((com.google.android.gms.internal.ads.O) innerBuilder.A, value);
                }
            }
        }
    }
}
