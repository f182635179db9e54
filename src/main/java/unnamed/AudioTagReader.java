/*
 * Turns audio tag payloads into track formats and samples for the output held by the base class.
 * parseHeader runs first on each tag. On the first tag it reads the format byte and keeps the
 * codec id in audioFormat. For MP3 and G.711 it sends the track format at once, and on later tags
 * it only skips that byte. readSample then writes the rest of the payload as one sample, except
 * that AAC's first sequence header is parsed into the track format instead. formatParsed and
 * configSent keep state across tags, so one reader serves one stream.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafa;

import java.util.Collections;

/**
 * Parses audio tag payloads.
 */
public final class AudioTagReader extends AmfMetadataBase {
    /**
     * Sample rates selected by the two rate bits of the tag header.
     */
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};

    /**
     * Set once a supported header byte has been read; from then on parseHeader skips that byte, so
     * the codec cannot change mid-stream.
     */
    public boolean formatParsed;
    /**
     * True once a track format has gone to the output. For AAC it stays false until the sequence
     * header arrives, and later sequence headers are then dropped.
     */
    public boolean configSent;
    /**
     * Upper four bits of the header byte, e.g. 0x2E >> 4 = 2, which selects MP3.
     */
    public int audioFormat;

    /**
     * @param output A {@link zzafa} to which samples should be written.
     */
    public AudioTagReader(Object output) {
        super(output);
    }

    public final boolean parseHeader(AmfReader data) throws UnsupportedAudioFormatException {
        if (!formatParsed) {
            int header = data.readUnsignedByte();
            audioFormat = header >> 4;
            zzafa output = (zzafa) this.output;
            // MP3 takes its rate from bits 2 and 3 of the header: 0x2E gives (0x2E >> 2) & 3 = 3,
            // so 44100 Hz.
            if (audioFormat == 2) {
                // Audio format: MP3.
                int sampleRate = SAMPLE_RATES[(header >> 2) & 0x3];
                FormatBuilder builder = new FormatBuilder();
                builder.setSampleMimeType("audio/mpeg");
                // Mono is set no matter what the lower header bits hold.
                builder.channelCount = 1;
                builder.sampleRate = sampleRate;
                output.zzl(new TrackFormat(builder));
                configSent = true;
            } else if (audioFormat == 7 || audioFormat == 8) {
                // Audio format: G.711 A-law or mu-law.
                String mimeType = audioFormat == 7 ? "audio/g711-alaw" : "audio/g711-mlaw";
                FormatBuilder builder = new FormatBuilder();
                builder.setSampleMimeType(mimeType);
                builder.channelCount = 1;
                // G.711 ignores the header's rate bits and always uses 8000 Hz mono.
                builder.sampleRate = 8000;
                output.zzl(new TrackFormat(builder));
                configSent = true;
            } else if (audioFormat == 10) {
                // Audio format: AAC.
                // Do nothing for the header.
            } else {
                // formatParsed stays false on this path, so the next call reads a header byte
                // again.
                throw new UnsupportedAudioFormatException(StringHelper.concat("Audio format not supported: ", audioFormat));
            }
            formatParsed = true;
        } else {
            data.skipBytes(1);
        }
        // Returns true on every path that does not throw.
        return true;
    }

    /**
     * Returns true when a sample was written, and false when the payload went into the track
     * format or was dropped.
     */
    public final boolean readSample(long timeUs, AmfReader data) throws MediaParseException {
        zzafa output = (zzafa) this.output;
        if (audioFormat == 2) {
            // MP3 payloads have no packet-type byte, so the whole remainder is one sample with
            // flag 1.
            int sampleSize = data.bytesLeft();
            output.zzq(data, sampleSize);
            output.zzs(timeUs, 1, sampleSize, 0, null);
            return true;
        }
        // Every codec except MP3 has this leading byte consumed before any sample data is written.
        int packetType = data.readUnsignedByte();
        if (packetType == 0 && !configSent) {
            // Parse the AAC sequence header once to set up the output format.
            byte[] audioSpecificConfig = new byte[data.bytesLeft()];
            // The raw config bytes are kept whole so they can be attached as initialization data
            // below.
            data.readBytes(audioSpecificConfig, 0, audioSpecificConfig.length);
            com.google.android.gms.internal.ads.q audioParams = AacConfigParser.parseAudioSpecificConfig(
                new BitReader(audioSpecificConfig.length, audioSpecificConfig),
                /* forceReadToEnd= */ false
            );
            FormatBuilder builder = new FormatBuilder();
            builder.setSampleMimeType("audio/mp4a-latm");
            builder.codecs = (String) audioParams.c;
            builder.channelCount = audioParams.b;
            builder.sampleRate = audioParams.a;
            builder.initializationData = Collections.singletonList(audioSpecificConfig);
            output.zzl(new TrackFormat(builder));
            configSent = true;
            // No sample is written for the sequence header.
            return false;
        } else if (audioFormat != 10 || packetType == 1) {
            int sampleSize = data.bytesLeft();
            output.zzq(data, sampleSize);
            output.zzs(timeUs, 1, sampleSize, 0, null);
            return true;
        } else {
            return false;
        }
    }
}
