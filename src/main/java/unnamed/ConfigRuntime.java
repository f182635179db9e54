/*
 * Wraps the given SharedPreferences in a Settings object once, at construction, so every reader of
 * settings shares that same preferences instance.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The config client's state a real-time update stream reads: its stored settings.
 */
public final class ConfigRuntime {
    public final Settings settings;

    public ConfigRuntime(SharedPreferences preferences) {
        this.settings = new Settings(preferences);
    }

    /** The stored config metadata, such as "last_template_version". */
    public static final class Settings {
        /**
         * Held as given, with no copy, so reads and writes through it reach the caller's own
         * store.
         */
        public final SharedPreferences preferences;

        public Settings(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
