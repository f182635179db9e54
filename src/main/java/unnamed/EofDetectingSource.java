/*
 * Wraps a response body source so that finish runs at most once. The first read that returns -1
 * marks the source finished and calls finish with true. Closing before that point calls finish
 * with false instead.
 */
package unnamed;

public final class EofDetectingSource extends ResponseBodySource {
    public boolean finished;

    public EofDetectingSource(HttpStreamCodec source) {
        super(source);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.finished) {
            finish(null, false);
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException(DebugLog.format("byteCount < 0: ", byteCount));
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Reads after end of stream return -1 without touching the underlying source.
        if (this.finished) {
            return -1L;
        }
        long read = super.read(sink, byteCount);
        if (read != -1) {
            return read;
        }
        this.finished = true;
        finish(null, true);
        return -1L;
    }
}
