/*
 * Signal sources with fixed integer codes 0 to 3. The code is returned by zza and is also the
 * toString text.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbs;

public enum SignalSource implements zzhbs {
    UNKNOWN_PROTO(0),
    AFMA_SIGNALS(1),
    UNITY_SIGNALS(2),
    PARTNER_SIGNALS(3);

    public final int value;

    SignalSource(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Returns the code, e.g. "2" for UNITY_SIGNALS, not the constant name.
        return Integer.toString(this.value);
    }

    @Override
    public final int zza() {
        return this.value;
    }
}
