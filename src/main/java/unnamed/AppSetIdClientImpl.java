/*
 * Implements the App Set ID client on top of a Play services API base class. A static initializer
 * builds one shared API descriptor named "AppSet.API", and every instance passes it to the
 * superclass together with default settings. getAppSetIdInfo first asks the injected availability
 * checker about the stored context. It builds a remote call description only when that check
 * returns 0.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Status;

public final class AppSetIdClientImpl extends com.google.android.gms.common.api.c implements AppSetIdClient {
    public static final com.google.android.gms.common.api.b API;

    static {
        OneSizeRenderCallback oneSizeRenderCallback = new OneSizeRenderCallback();
        ClientBuilder clientBuilder = new ClientBuilder(1);
        API = new com.google.android.gms.common.api.b("AppSet.API", clientBuilder, oneSizeRenderCallback);
    }

    public final AvailabilityChecker availability;
    public final Context context;

    public AppSetIdClientImpl(Context context, AvailabilityChecker availability) {
        super(context, API, Api$ApiOptions.a, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final ClientTask getAppSetIdInfo() {
        if (this.availability.checkAvailability(this.context, 212800000) != 0) {
            // Any nonzero result from the check against 212800000 ends here with a failed task
            // carrying status code 17, so no call spec is built.
            return TaskUtils.forException(new ApiException(new Status(17, null, null, null)));
        }
        ApiCallSpec spec = new ApiCallSpec();
        spec.features = new ApiFeature[]{NullChecks.APP_SET_FEATURE};
        spec.callback = new StyleSelectListener(16, this);
        spec.autoResolve = false;
        spec.methodKey = 27601;
        // The spec is rebuilt through its four-argument constructor from the fields set above, so
        // those assignments must come first.
        return b(0, new ApiCallSpec(spec, (ApiFeature[]) spec.features, spec.autoResolve, spec.methodKey));
    }
}
