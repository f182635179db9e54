// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that
// the SDK-internal files of unnamed/ name: a plain declaration of what they use; nothing runs it.
package com.google.android.gms.internal.ads;

import java.util.List;
import unnamed.Descriptor;
import unnamed.KeysetBytes;
import unnamed.ParcelDescriptor;
import unnamed.ReportKind;

/** Holder of the SDK's ad report message types. */
public final class zzbdv {
    public interface zzb {
        interface zzh {
            int zza();

            boolean zzh();

            boolean zzi();

            boolean zzj();

            boolean zzk();

            boolean zzl();
        }
    }

    public interface zzf {
        int zza();

        B0 zzab(int index);

        C0 zzac();

        D0 zzad();

        E0 zzae();

        Descriptor zzaf();

        J0 zzag();

        K0 zzah();

        e0 zzai();

        h0 zzaj();

        n0 zzak(int index);

        List zzal();

        List zzam();

        boolean zzan();

        boolean zzao();

        boolean zzap();

        boolean zzaq();

        boolean zzar();

        boolean zzas();

        boolean zzat();

        boolean zzau();

        boolean zzav();

        int zzb();

        ParcelDescriptor zzc();
    }

    public interface zzh {
        int zza();

        B0 zzb(int index);

        Descriptor zzq();

        KeysetBytes zzr();

        String zzs();

        List zzt();

        boolean zzu();

        boolean zzv();
    }

    public interface zzn {
        l0 zzA();

        m0 zzB();

        KeysetBytes zzC();

        String zzD();

        boolean zzE();

        boolean zzF();

        boolean zzG();

        boolean zzH();

        boolean zzI();

        boolean zzJ();

        boolean zzK();

        boolean zzL();

        int zza();

        int zzb();

        Descriptor zzx();

        Descriptor zzy();

        Descriptor zzz();
    }

    public interface zzy {
        int zzb();

        int zza(int index);

        Descriptor zzc();

        List zzj();

        boolean zzk();
    }
}
