/*
 * Mutable holder for an ad slot's request, config, response and a timestamp in milliseconds.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcys;

public final class AdSlotState {
    public RequestOptions request;
    public zzcys config;
    public ResponseData response;
    public long timestampMillis;
}
