/*
 * Handles a tap on one language row. The selection is updated and the list refreshed before the
 * listener is told the row's position.
 */
package unnamed;

import android.view.View;

import com.obrora.colorwidgets.ioswidget.Adapter.onLanguageClickListener1;
import com.obrora.colorwidgets.ioswidget.Model.LanguageModel;

/**
 * A tap on a row of the language list: the row's language becomes the selected one, the list
 * redraws its marks, and the adapter's listener hears the position.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final ContactsAdapter adapter;
    public final LanguageModel model;
    /**
     * Position as captured when the listener was created; it is what the outer listener receives.
     */
    public final int position;

    public LanguageClickListener(ContactsAdapter adapter, LanguageModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The selection is set before notifyDataSetChanged so that rebinding rows see the new
        // selection.
        adapter.setSelectedOrShown(model.getLanguage_code());
        adapter.notifyDataSetChanged();
        ((onLanguageClickListener1) adapter.getListenerOrSelected()).onLanguageClick(position);
    }
}
