/*
 * View holder for an avatar item. It keeps the owning adapter and the avatar view, scales the
 * avatar's text to the screen width, and wires the remove button.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.obrora.colorwidgets.ioswidget.AppCommanClass.AvatarMessage;
import com.obrora.colorwidgets.ioswidget.R;

public final class AvatarViewHolder extends PreviewViewHolderBase {
    public final DayCountStyleAdapter adapter;
    public final AvatarMessage avatar;

    public AvatarViewHolder(DayCountStyleAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        AvatarMessage avatarMessage = (AvatarMessage) view.findViewById(R.id.im_avatar);
        this.avatar = avatarMessage;
        Resources res = view.getResources();
        // The width is in physical pixels. For example, a width of 1080 gives a text size of 1080
        // × 9 / 100 = 97.2, and float math keeps the fraction.
        int screenWidth = res.getDisplayMetrics().widthPixels;
        // Text size is 9% of the screen width
        avatarMessage.setTextSize((screenWidth * 9.0f) / 100.0f);
        // The remove button's click listener is created with this holder as its argument.
        view.findViewById(R.id.im_remove).setOnClickListener(new com.facebook.internal.M(12, this));
    }
}
