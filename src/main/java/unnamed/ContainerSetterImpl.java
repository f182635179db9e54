/*
 * Wraps a builder of the ads library and exposes four named setters. Each setter first calls f()
 * and then hands one AdProtoValue, together with the object in A cast to Q, to its own static
 * method of Q: E, F, H or G. The setters hold no state of their own, so every value lands in the
 * object held in A.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhdf;

public final class ContainerSetterImpl extends com.google.android.gms.internal.ads.y2 implements zzhdf {
    public final void setSignals(AdProtoValue value) {
        f();
        com.google.android.gms.internal.ads.Q.E((com.google.android.gms.internal.ads.Q) this.A, value);
    }

    public final void setTelemetry(AdProtoValue value) {
        f();
        com.google.android.gms.internal.ads.Q.F((com.google.android.gms.internal.ads.Q) this.A, value);
    }

    public final void setPayload(AdProtoValue value) {
        f();
        com.google.android.gms.internal.ads.Q.H((com.google.android.gms.internal.ads.Q) this.A, value);
    }

    public final void setMetadata(AdProtoValue value) {
        f();
        com.google.android.gms.internal.ads.Q.G((com.google.android.gms.internal.ads.Q) this.A, value);
    }

    public ContainerSetterImpl(com.google.android.gms.internal.ads.z2 builder) {
        super(builder);
    }
}
