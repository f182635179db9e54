package unnamed;

public abstract class FontKeys {
    /**
     * Built once at class load and shared by every reader of these four keys.
     */
    public static final JsonKeyOptions FONT_KEYS = JsonKeyOptions.of("fFamily", "fName", "fStyle", "ascent");
}
