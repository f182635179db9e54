/*
 * Shows a contact avatar inside a square layout. The image view and the initials text view are
 * stacked, and each call to setAvatar shows only one of them. A non-empty avatar string is loaded
 * with Glide as a URI, with its bitmap circle-cropped. With no avatar, the name's initials appear
 * on a background drawable. With neither, a placeholder icon appears. The initials use a bundled
 * monospace font, white and centred.
 */
package com.obrora.colorwidgets.ioswidget.AppCommanClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.obrora.colorwidgets.ioswidget.R;

import unnamed.ColorClockRenderer;

public class AvatarMessage extends RelativeLayout {

    public final ImageView imageView;
    public final TextView textView;

    public AvatarMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(getContext());
        textView = new TextView(getContext());
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/SpotMono_1.otf"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        int w = getResources().getDisplayMetrics().widthPixels;
        // The text size is 7% of the screen width in pixels, so a 1080 px wide screen gives 75.6
        // px. setTextSize can later replace this value.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 7 / 100f);

        // Both children fill the parent, and the text view is added last, so it is drawn over the
        // image. setAvatar never leaves both visible.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The avatar takes priority over the name. Null and empty strings are treated alike for both
     * arguments. Visibility is set in every branch, so an earlier call never leaves the wrong view
     * showing.
     */
    public final void setAvatar(String avatar, String name) {
        if (avatar == null || avatar.isEmpty()) {
            if (name == null || name.isEmpty()) {
                imageView.setVisibility(VISIBLE);
                textView.setVisibility(GONE);
                imageView.setImageResource(R.drawable.ic_no_contact);
                return;
            }

            imageView.setVisibility(GONE);
            textView.setVisibility(VISIBLE);
            textView.setBackgroundResource(R.drawable.bg_no_contact);
            textView.setText(ColorClockRenderer.initials(name));
            return;
        }

        imageView.setVisibility(VISIBLE);
        textView.setVisibility(GONE);

        try {
            // Using the current time as the signature gives every call a fresh cache key. Glide
            // therefore reloads the same URI instead of reusing a cached bitmap, so a changed
            // image at an unchanged URI still shows.
            long uid = System.currentTimeMillis();
            RequestOptions options = new RequestOptions().override(200, 200).signature(new ObjectKey(uid));
            // The bitmap is loaded at 200×200, center-cropped to fill, then cut to a circle. The
            // crops are applied in that order.
            Glide.with(getContext())
                    .asBitmap()
                    .load(Uri.parse(avatar))
                    .apply(options)
                    .transform(new CenterCrop())
                    .transform(new CircleCrop())
                    .into(imageView);
        } catch (IllegalArgumentException ignored) {
            // If starting the load throws IllegalArgumentException, the view falls back to the
            // same placeholder state as when there is neither an avatar nor a name.
            imageView.setVisibility(VISIBLE);
            textView.setVisibility(GONE);
            imageView.setImageResource(R.drawable.ic_no_contact);
        }
    }

    /**
     * The size is taken in raw pixels, not sp, to match the width-based size set in the
     * constructor.
     */
    public void setTextSize(float textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
