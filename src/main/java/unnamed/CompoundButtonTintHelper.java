/*
 * Static pass-throughs that read and write a CompoundButton's button tint list and tint mode, each
 * forwarding its argument straight to the matching CompoundButton method. @DoNotInline asks code
 * shrinkers to keep each call in its own small method rather than folding it into the caller.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

import androidx.annotation.DoNotInline;

public abstract class CompoundButtonTintHelper {
    @DoNotInline
    public static ColorStateList getButtonTintList(final CompoundButton compoundButton) {
        return compoundButton.getButtonTintList();
    }

    @DoNotInline
    public static PorterDuff.Mode getButtonTintMode(final CompoundButton compoundButton) {
        return compoundButton.getButtonTintMode();
    }

    @DoNotInline
    public static void setButtonTintList(final CompoundButton compoundButton, final ColorStateList buttonTintList) {
        compoundButton.setButtonTintList(buttonTintList);
    }

    @DoNotInline
    public static void setButtonTintMode(final CompoundButton compoundButton, final PorterDuff.Mode buttonTintMode) {
        compoundButton.setButtonTintMode(buttonTintMode);
    }
}
