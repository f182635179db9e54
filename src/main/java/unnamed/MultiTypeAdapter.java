package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrora.colorwidgets.ioswidget.CustomizeWidget.IconAdapter$iconSelectionListener;
import com.obrora.colorwidgets.ioswidget.Adapter.TimezoneResult;
import com.obrora.colorwidgets.ioswidget.Model.ItemIcon;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A RecyclerView adapter serving one of four list kinds, fixed in viewType by the constructor
 * used: 0 shows clock entries, 1 font files from assets, 2 icons, and 3 photos with selection
 * marks. The three Object fields change meaning with the mode. getItemCount, onBindViewHolder and
 * onCreateViewHolder all switch on viewType and cast those fields to match, so each cast depends
 * on the constructor that filled them. The icon constructor also starts a background thread to
 * load data.
 */
public final class MultiTypeAdapter extends BaseRecyclerAdapter {
    /**
     * Holds a listener in most modes. In font mode it holds the array of font file names.
     */
    public Object primaryData;
    /**
     * A list in modes 0 and 2, the selected photo paths in mode 3, and the font listener in mode
     * 1.
     */
    public final Object items;
    /**
     * The photo path list in mode 3, the label "Font" in mode 1, the context in mode 2, and an
     * empty list in mode 0.
     */
    public final Object secondaryItems;
    /**
     * Never changes after construction. The position-independent view type passed to
     * onCreateViewHolder is ignored in favour of this.
     */
    public final int viewType;

    public MultiTypeAdapter(Context context, IconAdapter$iconSelectionListener iconSource) {
        super();
        this.viewType = 2;
        this.items = new ArrayList();
        this.primaryData = iconSource;
        this.secondaryItems = context;
        Context context2 = context;
        // Loading runs on a new thread, and the result comes back through a Handler bound to the
        // constructing thread's looper. That thread must therefore have a looper. Items start
        // empty, so the count is 0 until the callback fills them.
        new Thread(new WidgetTask(2, context2, new Handler(new HandlerCallbackFactory(5, new IconCallback(this, this))))).start();
    }

    public MultiTypeAdapter(Context context, FontAndTitleListener listCallbacks) {
        super();
        this.viewType = 1;
        this.items = listCallbacks;
        this.secondaryItems = "Font";

        try {
            // list returns names relative to the fonts folder. On an IOException the array is
            // empty, so the list shows nothing.
            this.primaryData = context.getAssets().list("fonts");
        } catch (IOException ioe) {
            this.primaryData = new String[0];
        }
    }

    public MultiTypeAdapter(ArrayList arrayList, String[] strArr, StyleItemClickListener styleItemClickListener) {
        super();
        this.viewType = 3;
        this.secondaryItems = arrayList;
        // Copying into a new ArrayList makes the selection list resizable, which Arrays.asList
        // alone is not.
        this.items = new ArrayList(Arrays.asList(strArr));
        this.primaryData = styleItemClickListener;
    }

    public MultiTypeAdapter(ArrayList arrayList, CallbackBridge callbackBridge) {
        super();
        this.viewType = 3;
        this.primaryData = callbackBridge;
        this.secondaryItems = arrayList;
        // This photo mode starts with no selection, so no pick mark shows until paths are added.
        this.items = new ArrayList();
    }

    public MultiTypeAdapter(TimezoneResult clocklistCallbacks) {
        super();
        this.viewType = 0;
        this.primaryData = clocklistCallbacks;
        this.items = new ArrayList();
        // Only items drives the row count in this mode. secondaryItems starts empty.
        this.secondaryItems = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                return ((ArrayList) this.items).size();
            }
            case 1: {
                // Counts the font file names, which is 0 when listing the assets failed.
                return ((String[]) this.primaryData).length;
            }
            case 2: {
                return ((ArrayList) this.items).size();
            }
            default: {
                // Every mode outside 0 to 2, which means mode 3, counts the photo paths, not the
                // selected ones.
                return ((ArrayList) this.secondaryItems).size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(PreviewViewHolderBase holder, int position) {
        switch (this.viewType) {
            case 0: {
                ClockViewHolder clockHolder = (ClockViewHolder) holder;
                Object item = ((ArrayList) this.items).get(position);
                WidgetUtils.checkExpressionValue(item, "get(...)");
                ItemTimeShow timeShow = (ItemTimeShow) item;
                // A shortname "A" and a nameCountry "B" give the row text "A, B".
                String str = timeShow.shortname + ", " + timeShow.nameCountry;
                TextView selectTime = clockHolder.title;
                selectTime.setText(str);
                return;
            }
            case 1: {
                TextView textView = ((FontViewHolder) holder).sample;
                // Each bind builds the asset path "fonts/" plus the file name and creates a
                // Typeface from it.
                textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + ((String[]) this.primaryData)[position]));
                return;
            }
            case 2: {
                IconViewHolder iconHolder = (IconViewHolder) holder;
                try {
                    // A BufferOverflowException from building the drawable is swallowed, leaving
                    // the view with whatever drawable it had before.
                    iconHolder.icon.setImageDrawable(DrawableLoader.createDrawable(iconHolder.icon.getContext(), (ItemIcon) ((ArrayList) this.items).get(position)));
                } catch (BufferOverflowException ignored) {
                }
                return;
            }
            default: {
                PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                String str2 = (String) ((ArrayList) this.secondaryItems).get(position);
                Glide.with(photoHolder.photo.getContext()).load(str2).into(photoHolder.photo);
                // The marker is shown only for photos that are in the selected list
                Iterator it2 = ((ArrayList) this.items).iterator();
                int visibility;
                while (true) {
                    if (!it2.hasNext()) {
                        // 8 is View.GONE, used when no selected path matches. 0 is View.VISIBLE,
                        // set on the first match. For example, photo "p" with selection ["q", "p"]
                        // gets VISIBLE.
                        visibility = 8;
                        break;
                    } else if (((String) it2.next()).equals(str2)) {
                        visibility = 0;
                        break;
                    }
                }
                photoHolder.pickedMark.setVisibility(visibility);
                return;
            }
        }
    }

    @Override
    public final PreviewViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.viewType) {
            case 0: {
                recyclerView.getClass();
                // Inflated without attaching to the parent, because the RecyclerView attaches item
                // views itself.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.world_clock_item, recyclerView, false);
                WidgetUtils.checkExpressionValue(inflate, "inflate(...)");
                return new ClockViewHolder(this, inflate);
            }
            case 1: {
                return new FontViewHolder(this, CanvasFactory.inflate(recyclerView, R.layout.item_fonts, recyclerView, false));
            }
            case 2: {
                return new IconViewHolder(this, CanvasFactory.inflate(recyclerView, R.layout.item_color_icon, recyclerView, false));
            }
            default: {
                return new PhotoViewHolder(this, CanvasFactory.inflate(recyclerView, R.layout.item_photo_show, recyclerView, false));
            }
        }
    }
}
