/*
 * Builds both swatch lists once, in the constructor, from a fixed colour table, the saved pictures
 * on disk and ColorClockRenderer's gradients, then shows whichever list displayedItems holds. Each
 * swatch is a square ImageView sized from the screen width. A click either starts the picture
 * picker, for the item with neither a colour nor an image, or reports the position and item to the
 * listener. Binding draws a picture with Glide, the gallery icon or a rounded GradientDrawable.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.BackgroundAdapter$backgroundSelectInterface;
import com.obrora.colorwidgets.ioswidget.Model.ItemBackground;
import com.obrora.colorwidgets.ioswidget.Model.ItemColorDefault;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The customize screen's swatches. backgroundItems: a tile that picks a picture (cropped on
 * return, request 301), plain white, the cropped pictures saved in the background folder, then
 * the gradients. colorItems: plain colours. displayedItems is the list shown; the screen copies one
 * of the two into it. A tapped swatch goes to the listener.
 */
public final class ColorAdapter extends BaseRecyclerAdapter<PreviewViewHolderBase> {
    /**
     * Eighteen ARGB values, which fill three rows of six swatches in the order listed.
     */
    public static final int[] PLAIN_COLORS = {Color.WHITE, Color.BLACK, 0xFF8E8E93, 0xFFFF3B30, 0xFFFF9500,
            0xFFFFCC00, 0xFF34C759, 0xFF00C7BE, 0xFF30B0C7, 0xFF32ADE6, 0xFF007AFF, 0xFF5856D6, 0xFFAF52DE,
            0xFFFF2D55, 0xFFA2845E, 0xFF1C1C1E, 0xFF3A3A3C, 0xFFD1D1D6};

    public final Activity activity;
    public final int size;
    public final BackgroundAdapter$backgroundSelectInterface listener;
    public final ArrayList<ItemBackground> backgroundItems = new ArrayList<>();
    public final ArrayList<ItemBackground> colorItems = new ArrayList<>();
    public final ArrayList<ItemBackground> displayedItems = new ArrayList<>();

    public ColorAdapter(Activity activity, int size, boolean showColors, BackgroundAdapter$backgroundSelectInterface listener) {
        this.activity = activity;
        this.size = size;
        this.listener = listener;
        // An item with neither a colour nor a picture is the picker tile; both the click handler
        // and the binder recognise it by that.
        backgroundItems.add(new ItemBackground(null, null));
        backgroundItems.add(new ItemBackground(new ItemColorDefault(Color.WHITE), null));
        // listFiles returns null when the folder does not exist yet, which leaves only the white
        // tile before the gradients. It also returns the files in no set order.
        File[] files = new File(ColorClockRenderer.appDataDirectory(activity) + "/" + activity.getString(R.string.bg_color)).listFiles();
        if (files != null) {
            for (File file : files) {
                backgroundItems.add(new ItemBackground(null, file.getPath()));
            }
        }
        for (Object color : ColorClockRenderer.defaultColors()) {
            // Each element of defaultColors must be an ItemColorDefault, or the constructor throws
            // ClassCastException.
            backgroundItems.add(new ItemBackground((ItemColorDefault) color, null));
        }
        for (int color : PLAIN_COLORS) {
            colorItems.add(new ItemBackground(new ItemColorDefault(color), null));
        }
        // displayedItems holds the same item objects, not copies, and click positions index into
        // it.
        displayedItems.addAll(showColors ? colorItems : backgroundItems);
    }

    public final void refresh() {
        updatePhotos();
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public PreviewViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Six swatches a row, each a square.
        int side = recyclerView.getResources().getDisplayMetrics().widthPixels / 6;
        ImageView swatch = new ImageView(recyclerView.getContext());
        swatch.setLayoutParams(new ViewGroup.LayoutParams(side, side));
        // Padding of a tenth of the side leaves a gap between neighbouring swatches; for example,
        // a 108 px side gives 10 px of padding.
        int padding = side / 10;
        swatch.setPadding(padding, padding, padding, padding);
        swatch.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SwatchHolder holder = new SwatchHolder(swatch);
        swatch.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION comes while the holder is being removed, and the tap is then ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ItemBackground item = displayedItems.get(position);
            if (item.getItemColorDefault() == null && item.getImage() == null) {
                // The result comes back to the activity's onActivityResult with request code 301,
                // not to this adapter.
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 301);
            } else {
                listener.onBackgroundSelect(position, item);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PreviewViewHolderBase holder, int position) {
        ImageView swatch = (ImageView) holder.itemView;
        ItemBackground item = displayedItems.get(position);
        // A picture takes precedence over a colour. The background is cleared because a recycled
        // holder may still carry an earlier gradient.
        if (item.getImage() != null) {
            swatch.setBackground(null);
            Glide.with(swatch.getContext()).load(item.getImage()).into(swatch);
        } else if (item.getItemColorDefault() == null) {
            swatch.setBackground(null);
            swatch.setImageResource(android.R.drawable.ic_menu_gallery);
        } else {
            ItemColorDefault color = item.getItemColorDefault();
            // A plain colour has cC and cE -1; a gradient runs cS, cC, cE from top to bottom.
            GradientDrawable drawable = color.cC == -1 && color.cE == -1 ? new GradientDrawable()
                    : new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color.cS, color.cC, color.cE});
            if (color.cC == -1 && color.cE == -1) {
                drawable.setColor(color.cS);
            }
            // The corner radius is a fifth of the side, taken from the layout params set in
            // onCreateViewHolder; for example, a 108 px side gives 21.6 px.
            drawable.setCornerRadius(swatch.getLayoutParams().width / 5f);
            drawable.setStroke(1, Color.GRAY);
            // The image is cleared so that a recycled holder does not show an earlier picture or
            // icon over the colour.
            swatch.setImageDrawable(null);
            swatch.setBackground(drawable);
        }
    }

    public static final class SwatchHolder extends PreviewViewHolderBase {
        public SwatchHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
