/*
 * Stages the tapped row's language code on the activity's preferences editor. Nothing is written
 * until that editor is applied elsewhere.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.Activity.LanguageActivity;
import com.obrora.colorwidgets.ioswidget.Adapter.onLanguageClickListener1;

/**
 * The language screen's answer to a tapped row: the row's language code is put in the pending
 * "language_change" edit under "check_language"; the done button saves it.
 */
public final class LanguageChangeListener implements onLanguageClickListener1 {
    public final LanguageActivity activity;

    public LanguageChangeListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguageClick(int pos) {
        // pos indexes languageList, so the adapter's positions must follow the same order as that
        // list.
        activity.prefsEditor.putString("check_language", activity.languageList.get(pos).getLanguage_code());
    }
}
