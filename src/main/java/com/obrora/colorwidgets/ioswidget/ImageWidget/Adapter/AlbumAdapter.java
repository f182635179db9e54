/*
 * Lists the gallery's albums in a RecyclerView, one row per ItemAlbum in the list it is given,
 * showing the name, the photo count and the first photo as cover. Each row is built once in
 * onCreateViewHolder, where its tap handler is attached, and is filled again in onBindViewHolder
 * each time a position is shown. A tap passes the row's current position to the AlbumItemClick
 * listener.
 */
package com.obrora.colorwidgets.ioswidget.ImageWidget.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrora.colorwidgets.ioswidget.Model.ItemAlbum;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;

import unnamed.BaseRecyclerAdapter;
import unnamed.CanvasFactory;
import unnamed.PreviewViewHolderBase;

/**
 * The gallery's albums: cover (first photo), name and number of photos. A tap reports the album's
 * position.
 */
public final class AlbumAdapter extends BaseRecyclerAdapter<AlbumAdapter.AlbumHolder> {

    /**
     * Has one abstract method, so callers can pass a lambda.
     */
    public interface AlbumItemClick {
        void onItemClick(int position);
    }

    public static final class AlbumHolder extends PreviewViewHolderBase {
        public final ImageView cover;
        public final TextView name;
        public final TextView count;

        public AlbumHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.im_photo);
            name = itemView.findViewById(R.id.tv_title);
            count = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * The list is held by reference, so a caller that changes it must notify the adapter before
     * the next layout.
     */
    public final ArrayList<ItemAlbum> albums;
    public final AlbumItemClick listener;

    public AlbumAdapter(ArrayList<ItemAlbum> albums, AlbumItemClick listener) {
        this.albums = albums;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public AlbumHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        AlbumHolder holder = new AlbumHolder(CanvasFactory.inflate(recyclerView, R.layout.item_album, recyclerView, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so a row moved by inserts or
            // removals still reports its current index. NO_POSITION, seen while the row is being
            // removed or laid out again, is ignored.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        ItemAlbum album = albums.get(position);
        holder.name.setText(album.getAlbum());
        holder.count.setText(String.valueOf(album.getItemPhotoShows().size()));
        // Each album must hold at least one photo, because get(0) on an empty list throws
        // IndexOutOfBoundsException. Glide's into replaces any earlier load on this recycled
        // ImageView.
        Glide.with(holder.cover.getContext()).load(album.getItemPhotoShows().get(0)).into(holder.cover);
    }
}
