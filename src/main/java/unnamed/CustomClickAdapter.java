/*
 * Forwards custom-click callbacks to the owner's public listener, wrapping the raw ad once and
 * reusing that wrapper on later clicks.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.internal.ads.zzbip;

public final class CustomClickAdapter extends CustomClickListenerStub {
    public final CustomClickListenerHolder owner;

    public CustomClickAdapter(CustomClickListenerHolder customClick) {

        this.owner = customClick;
    }

    @Override
    public final void zze(zzbip customFormatAd, String assetName) {
        NativeCustomFormatAd.OnCustomClickListener listener = this.owner.listener;
        // With no listener set, the click is dropped and no wrapper is built.
        if (listener != null) {
            Object wrappedAd;
            // Locking the owner makes concurrent clicks share a single wrapper; the cached wrapper
            // is reused even if a later call passes a different ad.
            synchronized(this.owner) {
                wrappedAd = this.owner.cachedAd;
                if (wrappedAd == null) {
                    wrappedAd = new CustomFormatAdWrapper(customFormatAd);
                    this.owner.cachedAd = (CustomFormatAdWrapper) wrappedAd;
                }
            }

            listener.onCustomClick((NativeCustomFormatAd)wrappedAd, assetName);
        }
    }
}
