/*
 * Plain holder whose three view fields start null. The constructor does not look them up, so they
 * must be assigned before binding reads them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A row of the language list (item_language): flag, name and selection mark. */
public final class LanguageViewHolder extends PreviewViewHolderBase {
    public ImageView flagImage;
    public ImageView selectImage;
    public TextView languageText;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
