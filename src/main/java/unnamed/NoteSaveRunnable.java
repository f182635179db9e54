/*
 * Runs one deferred step chosen by kind, using three untyped slots whose meaning changes with it.
 * Kinds 21 and 23 render a bitmap through BaseWidgetProvider and post it through send. Kind 22
 * calls the dialog's callback directly with two strings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.NoteWidget.AddNoteDialog;

/**
 * One Runnable serves three roles; kind picks the role and the casts of first, second and third.
 * Kind 21 (customize screen): first is the Context, the preview of the shared currentWidget is
 * rendered and sent to the Handler in third. Kind 22 (note dialog): first is the AddNoteDialog,
 * second and third the title and content handed to its callback. Kind 23 (widget update): first
 * is the Context, second the ItemWidget rendered, third the Handler. Kinds 21 and 23 send one
 * Message whose obj is the rendered Bitmap (null when the renderer gave none).
 */
public final class NoteSaveRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public NoteSaveRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * flags is ignored, so this form builds the same object as the four-argument constructor.
     */
    public NoteSaveRunnable(Object first, Object second, Object third, int kind, int flags) {
        this(first, second, third, kind);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21:
                // currentWidget is read when run executes, not when the runnable is built, so
                // changes made in between are rendered.
                send(BaseWidgetProvider.renderWidgetBitmap((Context) first, BaseDataActivity.currentWidget));
                return;
            case 22:
                AddNoteDialog dialog = (AddNoteDialog) first;
                dialog.callback.onActionCallBack((String) second, (String) third);
                return;
            // Every kind other than 21 and 22 lands here and is treated like 23; slots that don't
            // fit that shape fail at the casts.
            default:
                send(BaseWidgetProvider.renderWidgetBitmap((Context) first, (ItemWidget) second));
        }
    }

    private void send(Bitmap bitmap) {
        Handler handler = (Handler) third;
        // The Message's what is kind, so the Handler can tell customize-screen renders (21) from
        // widget updates (23).
        handler.sendMessage(handler.obtainMessage(kind, bitmap));
    }
}
