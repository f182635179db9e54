/*
 * Static DoNotInline wrappers that parse a comma-separated language tag string into a LocaleList
 * and apply a LocaleList to a TextView.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

import androidx.annotation.DoNotInline;

public abstract class LocaleApi33Helper {
    @DoNotInline
    public static LocaleList toLocaleList(String s) {
        return LocaleList.forLanguageTags(s);
    }

    @DoNotInline
    public static void setTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }
}
