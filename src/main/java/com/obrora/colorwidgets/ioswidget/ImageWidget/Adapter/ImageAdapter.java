/*
 * Shows the widget's chosen photos in a RecyclerView and sends three kinds of tap on each row to
 * one RemovePhoto listener: a tap on the photo, on its remove icon and on its crop icon. All three
 * handlers are attached once per holder when it is created. Each reads the holder's adapter
 * position at tap time, so the index passed matches the photos list as it stands then.
 * onBindViewHolder only loads the image.
 */
package com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

import unnamed.BaseRecyclerAdapter;
import unnamed.CanvasFactory;
import unnamed.PreviewViewHolderBase;

/**
 * The photos of the widget, each with a remove and a crop button. Taps report the photo's index.
 */
public final class ImageAdapter extends BaseRecyclerAdapter<ImageAdapter.PhotoHolder> {

    /**
     * The three callbacks share one int id; an implementer must supply all three, so this cannot
     * be a lambda.
     */
    public interface RemovePhoto {
        void onClick(int id);

        void onRemove(int id);

        void onCrop(int id);
    }

    public static final class PhotoHolder extends PreviewViewHolderBase {
        public final ImageView photo;

        public PhotoHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.im_photo);
        }
    }

    /** Paths or content Uris of the photos shown. */
    public ArrayList<String> photos;
    public final RemovePhoto listener;

    public ImageAdapter(ArrayList<String> photos, RemovePhoto listener) {
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The field is read on every call, so assigning a new list to photos takes effect once the
        // adapter is notified.
        return photos.size();
    }

    @Override
    public PhotoHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        View view = CanvasFactory.inflate(recyclerView, R.layout.item_image_photo, recyclerView, false);
        PhotoHolder holder = new PhotoHolder(view);
        view.setOnClickListener(v -> {
            // NO_POSITION comes up when a tap lands while the row is being removed, for example
            // just after an onRemove handler drops the item. Such taps are ignored.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.onClick(holder.getAdapterPosition());
        });
        view.findViewById(R.id.im_remove).setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.onRemove(holder.getAdapterPosition());
        });
        view.findViewById(R.id.im_crop).setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.onCrop(holder.getAdapterPosition());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // Each entry reaches Glide as a String, which Glide loads as a file path or a Uri string.
        Glide.with(holder.photo.getContext()).load(photos.get(position)).into(holder.photo);
    }
}
