/*
 * Supplies one value chosen by the kind fixed at construction: 0 returns zzu.zzo(), 1 builds a new
 * zzj from the module's context and version info on every call, 2 and 3 return strings passed
 * through BitmapAssets.checkNotNull, and any other kind returns the module's providedValue.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzhkp;

public final class ValueSupplier implements zzhkp {
    public final int kind;
    public final AdSdkModule source;

    public ValueSupplier(AdSdkModule source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object zzb() {
        switch (this.kind) {
            case 0:
                return zzu.zzo();
            case 1:
                return new zzj(this.source.context, this.source.versionInfo);
            case 2:
                String configValue = zzay.zzd();
                BitmapAssets.checkNotNull(configValue);
                return configValue;
            case 3:
                zzt utilities = zzu.zzp();
                VersionInfoParcel versionInfo = this.source.versionInfo;
                // The string is computed from the module's context and the afmaVersion field of
                // its version info.
                String result = utilities.zzc(this.source.context, versionInfo.afmaVersion);
                BitmapAssets.checkNotNull(result);
                return result;
            default:
                return this.source.providedValue;
        }
    }
}
