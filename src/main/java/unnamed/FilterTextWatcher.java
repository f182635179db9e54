/*
 * Text watcher whose behaviour on each edit of a field is chosen by mode. Mode 0 parses the text
 * as a color for a color picker, mode 1 filters the contact picker, and any other mode filters a
 * time-zone list and toggles its clear button. The target is cast to the type the mode expects, so
 * a mode that does not match its target fails with ClassCastException on the first edit.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.obrora.colorwidgets.ioswidget.Activity.WorldClockTimeActivity;
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactDisplayActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class FilterTextWatcher implements TextWatcher {
    /**
     * Selects the branch in onTextChanged: 0, 1, or anything else.
     */
    public final int mode;
    /**
     * Must be a ColorPickerView for mode 0, a ContactDisplayActivity for mode 1, and a
     * WorldClockTimeActivity for any other mode.
     */
    public final KeyEvent.Callback target;

    public FilterTextWatcher(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    /**
     * Left empty, since only onTextChanged reacts to edits.
     */
    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ImageView imageView;
        // 8 is View.GONE and 0 is View.VISIBLE. GONE stays in place unless a branch finds text in
        // the field.
        int visibility = 8;
        int currentMode = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (currentMode) {
            case 0:
                try {
                    // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a known color
                    // name. Partial input such as #12 throws IllegalArgumentException, which is
                    // caught below, so the picker keeps its old color while the user is still
                    // typing.
                    int parseColor = Color.parseColor(charSequence.toString());
                    ColorPickerView colorPickerView = (ColorPickerView) callback;
                    colorPickerView.setColor(parseColor, false);
                    // The picker is refreshed and then invalidated so that the new color is
                    // redrawn.
                    colorPickerView.refresh();
                    colorPickerView.invalidate();
                    return;
                } catch (Exception e) {
                    // A failure is only logged, so no exception leaves the watcher.
                    e.printStackTrace();
                    return;
                }
            // Mode 1: the clear view is visible only while the field holds at least one character.
            // The list of the contact picker narrows to the names that hold the text.
            case 1:
                ContactDisplayActivity contactDisplayActivity = (ContactDisplayActivity) callback;
                contactDisplayActivity.contactsAdapter.filter(charSequence.toString());
                View clearView = (View) contactDisplayActivity.binding.clearView;
                if (charSequence.length() > 0) {
                    visibility = 0;
                }
                clearView.setVisibility(visibility);
                return;
            default:
                WorldClockTimeActivity worldClockTimeActivity = (WorldClockTimeActivity) callback;
                MultiTypeAdapter multiTypeAdapter = worldClockTimeActivity.timezoneAdapter;
                // toLowerCase() with no argument uses the default locale, which is the same locale
                // used to lowercase each field below.
                String query = charSequence.toString().toLowerCase();
                ((ArrayList) multiTypeAdapter.items).clear();
                // secondaryItems serves as the full list and is only read here, while items was
                // just cleared and is refilled with the matches.
                Iterator it = ((ArrayList) multiTypeAdapter.secondaryItems).iterator();
                WidgetUtils.checkExpressionValue(it, "iterator(...)");
                // An entry matches when StringUtils.contains finds the query in its country name,
                // name, alpha3 or shortname, checked in that order. The first hit adds the entry
                // and skips the remaining checks.
                while (it.hasNext()) {
                    Object next = it.next();
                    ItemTimeShow itemTimeShow = (ItemTimeShow) next;
                    String countryName = itemTimeShow.nameCountry;
                    WidgetUtils.checkExpressionValue(countryName, "nameCountry");
                    Locale locale = Locale.getDefault();
                    WidgetUtils.checkExpressionValue(locale, "getDefault(...)");
                    String lowerCountry = countryName.toLowerCase(locale);
                    WidgetUtils.checkExpressionValue(lowerCountry, "toLowerCase(...)");
                    WidgetUtils.checkNotNull(query);
                    if (!StringUtils.contains(lowerCountry, query)) {
                        String name = itemTimeShow.name;
                        WidgetUtils.checkExpressionValue(name, "name");
                        Locale locale2 = Locale.getDefault();
                        WidgetUtils.checkExpressionValue(locale2, "getDefault(...)");
                        String lowerName = name.toLowerCase(locale2);
                        WidgetUtils.checkExpressionValue(lowerName, "toLowerCase(...)");
                        if (!StringUtils.contains(lowerName, query)) {
                            String alpha3 = itemTimeShow.alpha3;
                            WidgetUtils.checkExpressionValue(alpha3, "alpha3");
                            Locale locale3 = Locale.getDefault();
                            WidgetUtils.checkExpressionValue(locale3, "getDefault(...)");
                            String lowerAlpha3 = alpha3.toLowerCase(locale3);
                            WidgetUtils.checkExpressionValue(lowerAlpha3, "toLowerCase(...)");
                            if (!StringUtils.contains(lowerAlpha3, query)) {
                                String shortname = itemTimeShow.shortname;
                                WidgetUtils.checkExpressionValue(shortname, "shortname");
                                Locale locale4 = Locale.getDefault();
                                WidgetUtils.checkExpressionValue(locale4, "getDefault(...)");
                                String lowerShortname = shortname.toLowerCase(locale4);
                                WidgetUtils.checkExpressionValue(lowerShortname, "toLowerCase(...)");
                                if (!StringUtils.contains(lowerShortname, query)) {
                                    // No field matched, so the entry is left out of items.
                                    continue;
                                }
                            }
                        }
                    }
                    ((ArrayList) multiTypeAdapter.items).add(next);
                }
                // The list gets one full refresh after the loop, since any part of it may have
                // changed.
                multiTypeAdapter.notifyDataSetChanged();
                // The clear button is shown only when the field holds text. Both branches pick the
                // same view and differ only in the visibility they set.
                if (charSequence.length() == 0) {
                    imageView = (ImageView) worldClockTimeActivity.binding.clearButton;
                } else {
                    imageView = (ImageView) worldClockTimeActivity.binding.clearButton;
                    visibility = 0;
                }
                imageView.setVisibility(visibility);
                return;
        }
    }
}
