/*
 * Handles font picks from the fonts list and title entries from the day dialog for
 * WidgetCustomizeActivity, writing each into the shared static BaseDataActivity.currentWidget and
 * then calling the activity's loadItems so the change is shown.
 */
package unnamed;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.EditDayDialog$titleListener;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.FontsAdapter$fontSelectInterface;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.R;

public final class FontAndTitleListener implements FontsAdapter$fontSelectInterface, EditDayDialog$titleListener {
    public final WidgetCustomizeActivity activity;

    public FontAndTitleListener(WidgetCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFontSelect(String font) {
        // When the activity's currentType is R.string.font the main font changes; any other type
        // sets the day text font.
        if (this.activity.currentType == R.string.font) {
            BaseDataActivity.currentWidget.setFont(font);
        } else {
            BaseDataActivity.currentWidget.setFontTvDay(font);
        }
        this.activity.loadItems();
    }

    @Override
    public final void onTitleEnter(String title) {
        BaseDataActivity.currentWidget.setTitle(title);
        this.activity.loadItems();
    }
}
