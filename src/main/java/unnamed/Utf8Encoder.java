/*
 * Abstract base whose subclasses produce an EncodedPayload; it also holds a shared UTF-8 Charset.
 */
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.nio.charset.Charset;

public abstract class Utf8Encoder {

    public abstract EncodedPayload createPayload();

    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
