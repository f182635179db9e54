/*
 * Shows three fixed preview pages, positions 0, 1 and 2, each a widget image in its own holder
 * class. viewType picks a family of holder classes: 0, 1, or any other value for the default
 * family. onCreateViewHolder inflates widget_item_preview and sizes the image from the screen
 * width per position; onBindViewHolder then shows photoBitmap1, 2 or 3 or a placeholder drawable.
 * loadPhotos or startPhotoLoading fill the three bitmap fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

public final class PreviewPagerAdapter extends BaseRecyclerAdapter {
    /**
     * Bitmaps for positions 0, 1 and 2 in that order; on most bind paths a null field shows a
     * numbered placeholder instead.
     */
    public Bitmap photoBitmap1;
    public Bitmap photoBitmap2;
    public Bitmap photoBitmap3;
    /**
     * Selects the holder family in both onCreateViewHolder and onBindViewHolder and the loading
     * route in loadPhotos; being final, it keeps created and bound holders from the same family.
     */
    public final int viewType;

    public PreviewPagerAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Always three pages, one per preview size, whatever the data.
        return 3;
    }

    @Override
    public final int getItemViewType(final int n) {
        // Returning the position as the view type gives each page its own holder class, since
        // onCreateViewHolder receives this value as n and builds a different holder for 0, 1 and
        // anything else.
        return n;
    }

    @Override
    public final void onBindViewHolder(final PreviewViewHolderBase previewViewHolderBase, final int n) {
        // default is written first but is reached only for viewType values other than 0 and 1;
        // every branch ends in return, so no case falls into the next.
        switch (this.viewType) {
            default:
                Bitmap bitmap = null;
                ImageView imageView = null;
                // itemViewType equals the position, so 0, 1 and other values pick photoBitmap1,
                // photoBitmap2 and photoBitmap3; each cast must name the class onCreateViewHolder
                // built for the same viewType and position, or a ClassCastException follows.
                if (previewViewHolderBase.itemViewType == 0) {
                    bitmap = this.photoBitmap1;
                    imageView = ((PhotoHolderDefaultSmall) previewViewHolderBase).imageView;
                    // A missing bitmap shows this position's placeholder and returns before
                    // setImageBitmap.
                    if (bitmap == null) {
                        imageView.setImageResource(R.drawable.im_photo_mark1);
                        return;
                    }
                } else if (previewViewHolderBase.itemViewType == 1) {
                    bitmap = this.photoBitmap2;
                    imageView = ((PhotoHolderDefaultMedium) previewViewHolderBase).imageView;
                    if (bitmap == null) {
                        imageView.setImageResource(R.drawable.im_photo_mark2);
                        return;
                    }
                } else {
                    bitmap = this.photoBitmap3;
                    imageView = ((PhotoHolderDefaultLarge) previewViewHolderBase).imageView;
                    if (bitmap == null) {
                        imageView.setImageResource(R.drawable.im_photo_mark3);
                        return;
                    }
                }

                imageView.setImageBitmap(bitmap);
                return;
            // Same position-to-bitmap mapping as the default family, using the Alt holder classes.
            case 1:
                Bitmap bitmap1 = null;
                ImageView imageView1 = null;
                if (previewViewHolderBase.itemViewType == 0) {
                    bitmap1 = this.photoBitmap1;
                    imageView1 = ((PhotoHolderSmallAlt) previewViewHolderBase).imageView;
                } else if (previewViewHolderBase.itemViewType == 1) {
                    bitmap1 = this.photoBitmap2;
                    imageView1 = ((PhotoHolderMediumAlt) previewViewHolderBase).imageView;
                    if (bitmap1 == null) {
                        imageView1.setImageResource(R.drawable.im_photo_mark2);
                        return;
                    }
                } else {
                    bitmap1 = this.photoBitmap3;
                    imageView1 = ((PhotoHolderLargeAlt) previewViewHolderBase).imageView;
                }
                imageView1.setImageBitmap(bitmap1);
                return;
            // Same mapping and placeholders as the default family, using the plain holder classes.
            case 0: {
                Bitmap bitmap2;
                ImageView imageView2;
                if (previewViewHolderBase.itemViewType == 0) {
                    bitmap2 = this.photoBitmap1;
                    imageView2 = ((PhotoHolderSmall) previewViewHolderBase).imageView;
                    if (bitmap2 == null) {
                        imageView2.setImageResource(R.drawable.im_photo_mark1);
                        return;
                    }
                } else if (previewViewHolderBase.itemViewType == 1) {
                    bitmap2 = this.photoBitmap2;
                    imageView2 = ((PhotoHolderMedium) previewViewHolderBase).imageView;
                    if (bitmap2 == null) {
                        imageView2.setImageResource(R.drawable.im_photo_mark2);
                        return;
                    }
                } else {
                    bitmap2 = this.photoBitmap3;
                    imageView2 = ((PhotoHolderLarge) previewViewHolderBase).imageView;
                    if (bitmap2 == null) {
                        imageView2.setImageResource(R.drawable.im_photo_mark3);
                        return;
                    }
                }
                imageView2.setImageBitmap(bitmap2);
                return;
            }
        }
    }

    /**
     * n is the item view type, equal to the position; each branch creates the holder and stores
     * the im_preview ImageView on it, which onBindViewHolder later reads.
     */
    @Override
    public final PreviewViewHolderBase onCreateViewHolder(final RecyclerView recyclerView, final int n) {
        switch (this.viewType) {
            default:
                final View inflate = CanvasFactory.inflate(recyclerView, R.layout.widget_item_preview, recyclerView, false);
                final PreviewViewHolderBase defaultHolder;
                if (n == 0) {
                    final PhotoHolderDefaultSmall photoHolderDefaultSmall = new PhotoHolderDefaultSmall(inflate);
                    defaultHolder = photoHolderDefaultSmall;
                    final int widthPixels = inflate.getResources().getDisplayMetrics().widthPixels;
                    final View viewById = inflate.findViewById(R.id.rl);
                    final ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                    // The rl container spans the screen width minus two _15dp margins, e.g. 1080 −
                    // 2 × 45 = 990 px when _15dp is 45 px.
                    layoutParams.width = widthPixels - (int) inflate.getResources().getDimension(R.dimen._15dp) * 2;
                    viewById.setLayoutParams(layoutParams);
                    final ImageView imageView = (ImageView) inflate.findViewById(R.id.im_preview);
                    photoHolderDefaultSmall.imageView = imageView;
                    // Shows the current photoBitmap1 at once; onBindViewHolder sets the image
                    // again.
                    imageView.setImageBitmap(this.photoBitmap1);
                    // Square image 40% of screen width, multiplied before dividing so integer
                    // rounding happens once; the left margin (W − 0.4W) / 2 centers it, e.g. W =
                    // 1080 gives a 432 px side and a 324 px margin.
                    final ViewGroup.MarginLayoutParams imageParams = DebugLog.createLayoutParams(widthPixels * 4 / 10, widthPixels * 4 / 10, RelativeLayout.CENTER_VERTICAL);
                    imageParams.setMargins((widthPixels - widthPixels * 4 / 10) / 2, 0, 0, 0);
                    imageView.setLayoutParams(imageParams);
                } else if (n == 1) {
                    final PhotoHolderDefaultMedium photoHolderDefaultMedium = new PhotoHolderDefaultMedium(inflate);
                    defaultHolder = photoHolderDefaultMedium;
                    final int widthPixels2 = inflate.getResources().getDisplayMetrics().widthPixels;
                    final ImageView imageView3 = (ImageView) inflate.findViewById(R.id.im_preview);
                    photoHolderDefaultMedium.imageView = imageView3;
                    // Width is 80% of screen width and height keeps a 377:800 ratio, e.g. W = 1080
                    // gives 864 × 407 after integer division; CENTER_IN_PARENT centers it without
                    // margins.
                    final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(widthPixels2 * 8 / 10, widthPixels2 * 8 / 10 * 377 / 800);
                    layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView3.setLayoutParams(layoutParams2);
                } else {
                    final PhotoHolderDefaultLarge photoHolderDefaultLarge = new PhotoHolderDefaultLarge(inflate);
                    defaultHolder = photoHolderDefaultLarge;
                    final int margin = (int) inflate.getResources().getDimension(R.dimen._15dp);
                    final int widthPixels3 = inflate.getResources().getDisplayMetrics().widthPixels;
                    final View viewById2 = inflate.findViewById(R.id.rl);
                    final ViewGroup.LayoutParams layoutParams3 = viewById2.getLayoutParams();
                    // The large page's container gives up only one _15dp margin, e.g. 1080 − 45 =
                    // 1035 px.
                    layoutParams3.width = widthPixels3 - margin;
                    viewById2.setLayoutParams(layoutParams3);
                    final ImageView imageView4 = (ImageView) inflate.findViewById(R.id.im_preview);
                    photoHolderDefaultLarge.imageView = imageView4;
                    // Square image 80% of screen width; its left margin is W/10 minus the _15dp
                    // margin, e.g. 108 − 45 = 63 px at W = 1080, and it goes negative once that
                    // margin exceeds W/10.
                    final ViewGroup.MarginLayoutParams imageParams = DebugLog.createLayoutParams(widthPixels3 * 8 / 10, widthPixels3 * 8 / 10, RelativeLayout.CENTER_VERTICAL);
                    imageParams.setMargins(widthPixels3 / 10 - margin, 0, 0, 0);
                    imageView4.setLayoutParams(imageParams);
                }
                return defaultHolder;
            case 1:
                // Same sizes as the default family, building the Alt holder classes; a layout
                // change here has to be repeated in the other two families.
                final View inflate2 = CanvasFactory.inflate(recyclerView, R.layout.widget_item_preview, recyclerView, false);
                final PreviewViewHolderBase altHolder;
                if (n == 0) {
                    final PhotoHolderSmallAlt photoHolderSmallAlt = new PhotoHolderSmallAlt(inflate2);
                    altHolder = photoHolderSmallAlt;
                    final int widthPixels4 = inflate2.getResources().getDisplayMetrics().widthPixels;
                    final View viewById3 = inflate2.findViewById(R.id.rl);
                    final ViewGroup.LayoutParams layoutParams4 = viewById3.getLayoutParams();
                    layoutParams4.width = widthPixels4 - (int) inflate2.getResources().getDimension(R.dimen._15dp) * 2;
                    viewById3.setLayoutParams(layoutParams4);
                    final ImageView imageView5 = (ImageView) inflate2.findViewById(R.id.im_preview);
                    photoHolderSmallAlt.imageView = imageView5;
                    final ViewGroup.MarginLayoutParams imageParams = DebugLog.createLayoutParams(widthPixels4 * 4 / 10, widthPixels4 * 4 / 10, RelativeLayout.CENTER_VERTICAL);
                    imageParams.setMargins((widthPixels4 - widthPixels4 * 4 / 10) / 2, 0, 0, 0);
                    imageView5.setLayoutParams(imageParams);
                } else if (n == 1) {
                    final PhotoHolderMediumAlt photoHolderMediumAlt = new PhotoHolderMediumAlt(inflate2);
                    altHolder = photoHolderMediumAlt;
                    final int widthPixels5 = inflate2.getResources().getDisplayMetrics().widthPixels;
                    final ImageView imageView7 = (ImageView) inflate2.findViewById(R.id.im_preview);
                    photoHolderMediumAlt.imageView = imageView7;
                    final RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(widthPixels5 * 8 / 10, widthPixels5 * 8 / 10 * 377 / 800);
                    layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView7.setLayoutParams(layoutParams5);
                } else {
                    final PhotoHolderLargeAlt photoHolderLargeAlt = new PhotoHolderLargeAlt(inflate2);
                    altHolder = photoHolderLargeAlt;
                    final int margin = (int) inflate2.getResources().getDimension(R.dimen._15dp);
                    final int widthPixels6 = inflate2.getResources().getDisplayMetrics().widthPixels;
                    final View viewById4 = inflate2.findViewById(R.id.rl);
                    final ViewGroup.LayoutParams layoutParams6 = viewById4.getLayoutParams();
                    layoutParams6.width = widthPixels6 - margin;
                    viewById4.setLayoutParams(layoutParams6);
                    final ImageView imageView8 = (ImageView) inflate2.findViewById(R.id.im_preview);
                    photoHolderLargeAlt.imageView = imageView8;
                    final ViewGroup.MarginLayoutParams imageParams = DebugLog.createLayoutParams(widthPixels6 * 8 / 10, widthPixels6 * 8 / 10, RelativeLayout.CENTER_VERTICAL);
                    imageParams.setMargins(widthPixels6 / 10 - margin, 0, 0, 0);
                    imageView8.setLayoutParams(imageParams);
                }
                return altHolder;
            case 0: {
                // Same sizes again, building the plain holder classes.
                final View inflate3 = CanvasFactory.inflate(recyclerView, R.layout.widget_item_preview, recyclerView, false);
                final PreviewViewHolderBase holder;
                if (n == 0) {
                    final PhotoHolderSmall photoHolderSmall = new PhotoHolderSmall(inflate3);
                    holder = photoHolderSmall;
                    final int widthPixels7 = inflate3.getResources().getDisplayMetrics().widthPixels;
                    final View viewById5 = inflate3.findViewById(R.id.rl);
                    final ViewGroup.LayoutParams layoutParams7 = viewById5.getLayoutParams();
                    layoutParams7.width = widthPixels7 - (int) inflate3.getResources().getDimension(R.dimen._15dp) * 2;
                    viewById5.setLayoutParams(layoutParams7);
                    final ImageView imageView9 = (ImageView) inflate3.findViewById(R.id.im_preview);
                    photoHolderSmall.imageView = imageView9;
                    final ViewGroup.MarginLayoutParams imageParams = DebugLog.createLayoutParams(widthPixels7 * 4 / 10, widthPixels7 * 4 / 10, RelativeLayout.CENTER_VERTICAL);
                    imageParams.setMargins((widthPixels7 - widthPixels7 * 4 / 10) / 2, 0, 0, 0);
                    imageView9.setLayoutParams(imageParams);
                } else if (n == 1) {
                    final PhotoHolderMedium photoHolderMedium = new PhotoHolderMedium(inflate3);
                    holder = photoHolderMedium;
                    final int widthPixels8 = inflate3.getResources().getDisplayMetrics().widthPixels;
                    final ImageView imageView11 = (ImageView) inflate3.findViewById(R.id.im_preview);
                    photoHolderMedium.imageView = imageView11;
                    final RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(widthPixels8 * 8 / 10, widthPixels8 * 8 / 10 * 377 / 800);
                    layoutParams8.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView11.setLayoutParams(layoutParams8);
                } else {
                    final PhotoHolderLarge photoHolderLarge = new PhotoHolderLarge(inflate3);
                    holder = photoHolderLarge;
                    final int margin = (int) inflate3.getResources().getDimension(R.dimen._15dp);
                    final int widthPixels9 = inflate3.getResources().getDisplayMetrics().widthPixels;
                    final View viewById6 = inflate3.findViewById(R.id.rl);
                    final ViewGroup.LayoutParams layoutParams9 = viewById6.getLayoutParams();
                    layoutParams9.width = widthPixels9 - margin;
                    viewById6.setLayoutParams(layoutParams9);
                    final ImageView imageView12 = (ImageView) inflate3.findViewById(R.id.im_preview);
                    photoHolderLarge.imageView = imageView12;
                    final ViewGroup.MarginLayoutParams imageParams = DebugLog.createLayoutParams(widthPixels9 * 8 / 10, widthPixels9 * 8 / 10, RelativeLayout.CENTER_VERTICAL);
                    imageParams.setMargins(widthPixels9 / 10 - margin, 0, 0, 0);
                    imageView12.setLayoutParams(imageParams);
                }
                return holder;
            }
        }
    }

    public final void loadPhotos(Context context, ItemWidget widget) {
        switch (this.viewType) {
            case 0: {
                // viewType 0 asks BatteryWidgetRenderer for the compact, medium and large images,
                // each with its own callback object holding this adapter, then calls updatePhotos;
                // this method assigns no bitmap field in that case.
                BatteryWidgetRenderer.requestCompactBitmap(context, widget, new SuccessCallback(this, 1));
                BatteryWidgetRenderer.requestMediumBitmap(context, widget, new CallbackBridge(26, this));
                BatteryWidgetRenderer.requestLargeBitmap(context, widget, new SuccessCallback(this, 0));
                this.updatePhotos();
                break;
            }
            default: {
                // Other viewTypes load today's events once and render all three sizes from that
                // same list straight into the bitmap fields.
                final ArrayList loadTodayEvents = WidgetUtils2.loadTodayEvents(context);
                this.photoBitmap1 = WidgetUtils2.renderSmallWidget(context, loadTodayEvents, widget);
                this.photoBitmap2 = WidgetUtils2.renderWideWidget(context, loadTodayEvents, widget);
                this.photoBitmap3 = WidgetUtils2.renderLargeWidget(context, loadTodayEvents, widget);
                // updatePhotos runs only when widget is non-null, though the bitmaps are assigned
                // either way.
                if (widget != null) {
                    this.updatePhotos();
                    break;
                }
                break;
            }
        }
    }

    public final void startPhotoLoading(ContactAddWidgetActivity contactAddWidgetActivity, ArrayList al, boolean b) {
        // ContactPhotoTask runs on a new thread, while the Handler is created on the calling
        // thread's Looper with a HandlerCallbackFactory callback, so messages sent through it are
        // handled back on the caller's thread; a caller without a Looper makes the Handler
        // constructor throw.
        new Thread(new ContactPhotoTask(this, al, contactAddWidgetActivity, b, new Handler(new HandlerCallbackFactory(2, this)))).start();
    }
}
