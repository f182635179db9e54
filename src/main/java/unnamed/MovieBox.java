/*
 * Handles a container box whose type is reported as "moov". On parsing it stores the data source
 * and parser, records where the content starts and ends, and moves past the content without
 * reading it. zzc stores a listener.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaso;
import com.google.android.gms.internal.ads.zzasr;
import com.google.android.gms.internal.ads.zzass;
import com.google.android.gms.internal.ads.zzhkb;

import java.nio.ByteBuffer;

public final class MovieBox extends ContainerBoxBase implements zzasr {
    public zzass listener;
    public final String boxType = "moov";

    @Override
    public final String zza() {
        return boxType;
    }

    @Override
    public final void zzb(zzhkb dataSource, ByteBuffer header, long contentSize, zzaso boxParser) {
        dataSource.zzb();
        header.remaining();
        header.remaining();
        // Remember where the content lies, then skip past it.
        this.dataSource = dataSource;
        // This is taken before zze moves the position on by contentSize. endPosition reads zzb
        // again afterwards, so start 100 plus size 50 gives 150.
        startPosition = dataSource.zzb();
        dataSource.zze(dataSource.zzb() + contentSize);
        endPosition = dataSource.zzb();
        this.boxParser = boxParser;
    }

    @Override
    public final void zzc(zzass listener) {
        this.listener = listener;
    }
}
