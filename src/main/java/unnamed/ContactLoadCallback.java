/*
 * A Handler callback that puts a Bitmap taken from a message into the customize screen's preview
 * image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.obrora.colorwidgets.ioswidget.CustomizeWidget.WidgetCustomizeActivity;

/**
 * Gets the customize screen's freshly rendered widget (Message obj, a Bitmap) and shows it in
 * the preview; a screen already gone or an empty render is left alone.
 */
public final class ContactLoadCallback implements Handler.Callback {
    public final WidgetCustomizeActivity activity;
    public final Context context;

    public ContactLoadCallback(WidgetCustomizeActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets the Handler's own handleMessage see the message. A destroyed
        // activity must not have its views touched, and a null or non-Bitmap obj fails the
        // instanceof test.
        if (activity.isDestroyed() || !(message.obj instanceof Bitmap)) {
            return false;
        }
        activity.previewImage.setImageBitmap((Bitmap) message.obj);
        return true;
    }
}
