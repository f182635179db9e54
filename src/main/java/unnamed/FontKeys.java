/*
 * Prebuilt key set that lets the Lottie JSON reader match font object fields by index.
 */
package unnamed;

public abstract class FontKeys {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options FONT_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
