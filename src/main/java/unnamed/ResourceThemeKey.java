package unnamed;

import android.content.res.Resources;

import java.util.Objects;

/**
 * A map key that combines a Resources object with a theme that may be null. equals and hashCode
 * use the same two fields, so equal keys hash alike.
 */
public final class ResourceThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
		if (other != null) {
            // An exact class match is required, so any subclass instance is never equal.
            if (ResourceThemeKey.class == other.getClass()) {
                ResourceThemeKey rhs = (ResourceThemeKey) other;
                // resources must be non-null, because equals is called on it directly.
                // Objects.equals lets either theme be null.
                if (!this.resources.equals(rhs.resources) || !Objects.equals(this.theme, rhs.theme)) {
                    result = false;
                }
                return result;
            }
		}
		return false;
    }

    public final int hashCode() {
        // Objects.hash accepts null fields, so a null theme still gives a stable hash.
        return Objects.hash(this.resources, this.theme);
    }
}
