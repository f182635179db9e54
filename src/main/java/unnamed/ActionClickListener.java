/*
 * Handles a view click according to the int kind given at construction and casts target to the
 * activity that kind expects. Kinds 0 and 1 open the countdown customize screen with the current
 * widget as JSON, and kind 8 opens the note dialog. Any other kind does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownCustomizeActivity;
import com.obrora.colorwidgets.ioswidget.NoteWidget.AddNoteDialog;
import com.obrora.colorwidgets.ioswidget.NoteWidget.NoteAddWidgetActivity;

/**
 * Click listener of the add-widget screens; kind picks what a click does and how target is cast.
 * Kind 8: the touch overlay over the note previews of a saved widget opens the note dialog, as a
 * tap on a preview does.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Works like the other constructor with the arguments swapped, so either order builds the same
     * listener.
     */
    public ActionClickListener(int kind, Object target) {
        this(target, kind);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                // Countdown add screen: the touch overlay over a placed widget's preview (0) and
                // the customize row (1) open the customize screen; its result comes back as 1.
                CountDownAddWidgetActivity countDown = (CountDownAddWidgetActivity) target;
                Intent intent = new Intent(countDown, CountDownCustomizeActivity.class);
                // BaseDataActivity.currentWidget is serialized at click time, so the customize
                // screen sees the widget as it is at that moment.
                intent.putExtra("data_item_widget", new Gson().toJson(BaseDataActivity.currentWidget));
                countDown.startActivityForResult(intent, 1);
                return;
            case 8:
                NoteAddWidgetActivity activity = (NoteAddWidgetActivity) target;
                new AddNoteDialog(activity, BaseDataActivity.currentWidget, new NoteCropCallbacks(activity)).show();
                return;
        }
    }
}
