/*
 * One callback object that serves three hosts: a NoteAddWidgetActivity for note edits, a
 * UCropActivity for crop results and failures, and a UCropView for aspect-ratio changes. The
 * single host field is cast to whichever type the invoked callback expects, so each instance must
 * be built with the matching host; calling a method meant for another host fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.NoteWidget.AddNoteDialog;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteAddWidgetActivity;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.view.UCropView;

public final class NoteCropCallbacks implements AddNoteDialog.ActionCallback, BitmapCropCallback, CropBoundsChangeListener {
    public final KeyEvent.Callback host;

    public NoteCropCallbacks(KeyEvent.Callback callback) {
        this.host = callback;
    }

    @Override
    public final void onActionCallBack(String title, String content) {
        NoteAddWidgetActivity noteAddWidgetActivity = (NoteAddWidgetActivity) this.host;
        // getClass() throws NullPointerException early if the host is null.
        noteAddWidgetActivity.getClass();
        // A null or empty title or content leaves that widget field unchanged, so a partial edit
        // updates only what was filled in.
        if (title != null && !title.isEmpty()) {
            BaseDataActivity.currentWidget.setTitle(title);
        }
        if (content != null && !content.isEmpty()) {
            BaseDataActivity.currentWidget.setContent(content);
        }
        // The preview is refreshed once, after both fields are applied.
        noteAddWidgetActivity.previewAdapter.updatePreview(noteAddWidgetActivity, BaseDataActivity.currentWidget);
    }

    @Override
    public final void onBitmapCropped(Uri uri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        Object obj = this.host;
        UCropActivity uCropActivity = (UCropActivity) obj;
        float targetAspectRatio = ((UCropActivity) obj).cropImageView.getTargetAspectRatio();
        uCropActivity.getClass();
        // Result code -1 is Activity.RESULT_OK; the extras return the output URI, aspect ratio,
        // image size and crop offsets to the caller before the activity finishes.
        uCropActivity.setResult(-1, new Intent().putExtra("com.yalantis.ucrop.OutputUri", uri).putExtra("com.yalantis.ucrop.CropAspectRatio", targetAspectRatio).putExtra("com.yalantis.ucrop.ImageWidth", imageWidth).putExtra("com.yalantis.ucrop.ImageHeight", imageHeight).putExtra("com.yalantis.ucrop.OffsetX", offsetX).putExtra("com.yalantis.ucrop.OffsetY", offsetY));
        ((UCropActivity) obj).finish();
    }

    @Override
    public final void onCropAspectRatioChanged(float aspectRatio) {
        ((UCropView) this.host).overlayView.setTargetAspectRatio(aspectRatio);
    }

    @Override
    public final void onCropFailure(Throwable th) {
        // The error is set as the result before finishing, so the caller receives it.
        Object obj = this.host;
        ((UCropActivity) obj).setResultError(th);
        ((UCropActivity) obj).finish();
    }
}
