/*
 * A RecyclerView adapter whose mode, fixed by the constructor that ran, decides the item count,
 * which holder is created and how it is bound. Each constructor fills only the fields of its own
 * mode, so the other fields stay null. The style modes draw from an ItemWidget and report to a
 * style listener. Mode 1 reads the avatar files from disk once and keeps their paths, and mode 0
 * holds drawable ids. Taps go back through the listeners or the activity, and style and avatar
 * changes call updatePhotos to redraw.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.AddWidgetIntro.WidgetAddIntroActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownStyleAdapter;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.AvatarAdapter$avatarSelectionListener;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One adapter for several lists, chosen by mode. Mode 0: the widget intro's pages, one image each,
 * filling the pager (WidgetAddIntroActivity). Modes 2 and 3: the analog and colour clock styles,
 * drawn as previews in the customize screen's grid; mode 5: the countdown's 12 styles, likewise.
 * Mode 1: the customize screen's avatars, the add tile first, then the cropped pictures saved in
 * the avatar folder.
 */
public final class DayCountStyleAdapter extends BaseRecyclerAdapter<PreviewViewHolderBase> {
    /**
     * Final and set by whichever constructor ran. The widget constructor takes any mode, while the
     * other two fix 1 or 0.
     */
    public final int mode;
    // Mode 0: the drawables of the intro pages, in page order.
    public ArrayList<Integer> images;

    // Modes 2 (analog clock, 15 styles) and 3 (colour clock, 8 styles): the widget whose styles
    // are drawn, and who hears the style picked.
    public ItemWidget widget;
    public CountDownStyleAdapter.styleSelectionListener styleListener;

    /**
     * Pass 2, 3 or 5. Any other value reaches the default branches, which read images, and this
     * constructor never sets images.
     */
    public DayCountStyleAdapter(int mode, ItemWidget widget, CountDownStyleAdapter.styleSelectionListener styleListener) {
        this.mode = mode;
        this.widget = widget;
        this.styleListener = styleListener;
    }

    // Mode 1: the screen that picks and crops new avatars, who hears an avatar picked, and the
    // saved avatar files, newest last.
    public WidgetCustomizeActivity activity;
    public AvatarAdapter$avatarSelectionListener avatarListener;
    public ArrayList<String> items;

    public DayCountStyleAdapter(WidgetCustomizeActivity activity, AvatarAdapter$avatarSelectionListener avatarListener) {
        this.mode = 1;
        this.activity = activity;
        this.avatarListener = avatarListener;
        this.items = new ArrayList<>();
        // The folder is appDataDirectory plus the avatar string. listFiles returns null when the
        // folder is missing, which leaves an empty list and only the add tile.
        File[] files = new File(ColorClockRenderer.appDataDirectory(activity) + "/" + activity.getString(R.string.avatar)).listFiles();
        if (files != null) {
            for (File file : files) {
                items.add(file.getPath());
            }
        }
    }

    public DayCountStyleAdapter(ArrayList<Integer> images, WidgetAddIntroActivity activity) {
        this.mode = 0;
        // The caller's list itself is kept, not a copy, so later changes to it show up at the next
        // count or bind.
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // In the style modes each position is used as a style index: 0–14, 0–7 and 0–11.
        switch (mode) {
            case 2:
                return 15;
            case 3:
                return 8;
            case 5:
                return 12;
            case 1:
                // One extra item for the add tile at position 0. For example, 3 saved avatars give
                // 4 items, and avatar i sits at position i + 1.
                return items.size() + 1;
            default:
                // Mode 0, and any mode not listed above, gives one item per drawable.
                return images.size();
        }
    }

    @Override
    public PreviewViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        switch (mode) {
            case 1: {
                // Inflated with attachToRoot false, because the RecyclerView attaches the view
                // itself.
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_avatar, recyclerView, false);
                AvatarViewHolder holder = new AvatarViewHolder(this, view);
                // The add tile picks a picture (cropped on return, request 302); an avatar is chosen.
                view.setOnClickListener(v -> {
                    // Read at click time, since holders are recycled across positions. NO_POSITION
                    // is -1, so it goes to neither branch.
                    int position = holder.getAdapterPosition();
                    if (position == 0) {
                        // This only starts the picker. The result with request code 302 comes back
                        // to the activity's onActivityResult, not to this adapter.
                        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 302);
                    } else if (position != RecyclerView.NO_POSITION) {
                        // Position p maps to items[p - 1] because the add tile takes position 0.
                        avatarListener.onAvatarSelect(items.get(position - 1));
                    }
                });
                return holder;
            }
            case 2:
            case 3:
            case 5: {
                // A square of a third of the screen width; a tap picks the style of its position.
                ImageView style = new ImageView(recyclerView.getContext());
                // For example, a 1080-pixel-wide screen gives 360-pixel squares with 30 pixels of
                // padding, so three fit across.
                int side = recyclerView.getResources().getDisplayMetrics().widthPixels / 3;
                style.setLayoutParams(new ViewGroup.LayoutParams(side, side));
                int padding = side / 12;
                style.setPadding(padding, padding, padding, padding);
                PageHolder holder = new PageHolder(style);
                style.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The listener hears the index first, and updatePhotos then redraws. The
                        // frame moves only if the listener changed the widget's
                        // getColorClockStyle.
                        styleListener.onStyleSelect(position);
                        updatePhotos();
                    }
                });
                return holder;
            }
            default: {
                // ViewPager2 needs pages that fill it.
                ImageView page = new ImageView(recyclerView.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // FIT_CENTER keeps the whole image visible at its own aspect ratio and leaves bars
                // where the shapes differ.
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new PageHolder(page);
            }
        }
    }

    @Override
    public void onBindViewHolder(PreviewViewHolderBase holder, int position) {
        switch (mode) {
            case 2:
            case 3:
            case 5: {
                // Each style is drawn with the widget's own colours; the chosen one is framed.
                ImageView style = (ImageView) holder.itemView;
                // Mode 2 draws with ProfileWidgets, mode 5 with ColorClockRenderer and mode 3 with
                // WidgetUtils. Each gets the position as the style index and renders a full bitmap
                // on the main thread at every bind.
                style.setImageBitmap(mode == 2 ? ProfileWidgets.renderWidgetBitmap(style.getContext(), position, widget)
                        : mode == 5 ? ColorClockRenderer.renderWidgetBitmap(style.getContext(), widget.getSize(), position, widget)
                        : WidgetUtils.renderWidgetPreview(style.getContext(), widget.getSize(), position, widget));
                // In all three style modes the frame follows getColorClockStyle. Resource 0 clears
                // the background, which a recycled view would otherwise keep from its last
                // position.
                style.setBackgroundResource(widget.getColorClockStyle() == position ? R.drawable.selectesizebg : 0);
                break;
            }
            case 1: {
                AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
                if (position == 0) {
                    // The add tile shows no picture and a plus sign. Its remove button is hidden,
                    // so the tile cannot be removed through its own row.
                    avatarHolder.avatar.setAvatar(null, "+");
                    holder.itemView.findViewById(R.id.im_remove).setVisibility(View.GONE);
                } else {
                    // A file Uri string built from the saved path. The remove button is shown
                    // again because a recycled view may have been the add tile before.
                    avatarHolder.avatar.setAvatar(Uri.fromFile(new File(items.get(position - 1))).toString(), null);
                    holder.itemView.findViewById(R.id.im_remove).setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                ((ImageView) holder.itemView).setImageResource(images.get(position));
        }
    }

    /**
     * Mode 1: shows the avatar list again after a picture was added to items.
     */
    public final void refresh() {
        // The adapter gets no notice when items changes; this call lets the list show the new
        // entry.
        updatePhotos();
    }

    /**
     * Mode 1: an avatar's remove button; the picture leaves the list and its file is deleted.
     */
    public final void removeAvatar(int position) {
        // Valid positions are 1 to items.size(); position 0 is the add tile, and anything else is
        // ignored. For example, with 3 avatars, position 2 removes items[1].
        if (position > 0 && position <= items.size()) {
            String path = items.remove(position - 1);
            // The file is deleted on a new thread, away from the main thread. The entry leaves the
            // list first, so the row disappears even before the file does.
            new Thread(new FileDeleteTask(24, path)).start();
            updatePhotos();
        }
    }

    /** Mode 0: one intro page. */
    public static final class PageHolder extends PreviewViewHolderBase {
        /**
         * Also used for the style squares of modes 2, 3 and 5; binding casts itemView back to
         * ImageView.
         */
        public PageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
