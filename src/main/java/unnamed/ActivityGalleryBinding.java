/*
 * Groups the gallery screen's views as final fields set once by the constructor. getRoot hands the
 * ConstraintLayout to whatever sets the content view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the gallery (GalleryActivity): back, done with the picked count, the album row, the
 * photo grid and the progress shown while the photos are read.
 */
public final class ActivityGalleryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgBack;
    public final TextView doneText;
    public final RecyclerView rvAlbum;
    public final RecyclerView rvPhoto;
    public final ProgressBar progressBar;

    /**
     * rvAlbum and rvPhoto share a type, so swapping those two arguments compiles but puts albums
     * and photos in each other's lists.
     */
    public ActivityGalleryBinding(ConstraintLayout root, ImageView imgBack, TextView doneText, RecyclerView rvAlbum,
            RecyclerView rvPhoto, ProgressBar progressBar) {
        this.root = root;
        this.imgBack = imgBack;
        this.doneText = doneText;
        this.rvAlbum = rvAlbum;
        this.rvPhoto = rvPhoto;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
