/*
 * Disk-cache writer that binds an encoder to one model and its options, so the cache only has to
 * supply the target file.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public final class EncoderWriter implements DiskCache.Writer {
    public final Encoder encoder;
    public final Object model;
    public final Options options;

    public EncoderWriter(Encoder encoder, Object model, Options options) {
        this.encoder = encoder;
        this.model = model;
        this.options = options;
    }

    @Override
    public final boolean write(File file) {
        // The result is the encoder's own success flag for writing the model into the file.
        return encoder.encode(model, file, options);
    }
}
