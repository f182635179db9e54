/*
 * Delivers a background task's result on the handler's thread. kind is fixed at construction, so
 * one instance serves one task and ignores message.what. Preview cases read bitmaps that the task
 * has already stored on the activity, while the others read message.obj.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.obrora.colorwidgets.ioswidget.Activity.WorldClockTimeActivity;
import com.obrora.colorwidgets.ioswidget.ColorClockWidget.ColorClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.CountDownWidget.CountDownAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.DayCounterWidget.DayCounterAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemIcon;

import java.util.ArrayList;

/**
 * Handler callbacks of the app's background tasks; kind picks the task whose result arrives and
 * target is the object it goes to.
 */
public final class HandlerCallbackFactory implements Handler.Callback {
    public final int kind;
    public final Object target;

    public HandlerCallbackFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false for an unknown kind lets the Handler fall back to its own handleMessage.
        switch (kind) {
            case 2: {
                // ContactPhotoTask: the small, medium and large contact previews.
                PreviewPagerAdapter adapter = (PreviewPagerAdapter) target;
                // message.obj must be an array of at least three bitmaps, in small, medium, large
                // order.
                Bitmap[] previews = (Bitmap[]) message.obj;
                adapter.photoBitmap1 = previews[0];
                adapter.photoBitmap2 = previews[1];
                adapter.photoBitmap3 = previews[2];
                adapter.updatePhotos();
                return true;
            }
            case 3: {
                // WidgetTask 0: the colour clock's small, medium and large previews are rendered.
                ColorClockAddWidgetActivity activity = (ColorClockAddWidgetActivity) target;
                // The message payload is unused here; the task must write the three fields before
                // it sends, or stale or null previews are shown.
                activity.previewAdapter.setPreviews(activity.firstPreviewBitmap, activity.secondPreviewBitmap,
                        activity.thirdPreviewBitmap);
                return true;
            }
            case 4: {
                // WidgetTask 1: the countdown's small, medium and large previews are rendered.
                CountDownAddWidgetActivity activity = (CountDownAddWidgetActivity) target;
                // Same contract as the colour clock: the fields are filled before the message is
                // posted.
                activity.adapter.setPreviews(activity.previewBitmap1, activity.previewBitmap2, activity.previewBitmap3);
                return true;
            }
            case 5:
                // WidgetTask 2: icon.json is read (msg.obj is the list of every group's icons).
                ((IconCallback) target).onIconsLoaded((ArrayList<ItemIcon>) message.obj);
                return true;
            case 6: {
                // WidgetTask 3: the day counter's small, medium and large previews are rendered.
                DayCounterAddWidgetActivity activity = (DayCounterAddWidgetActivity) target;
                // The bitmaps come from the activity's buffer fields, filled by the task before
                // posting.
                activity.previewAdapter.setPreviews(activity.bitmapBuffer1, activity.bitmapBuffer2, activity.bitmapBuffer3);
                return true;
            }
            case 8: {
                // WidgetTask 6: the time zones of country.json are read; the list shows them all and
                // the search filters them from the full copy.
                WorldClockTimeActivity activity = (WorldClockTimeActivity) target;
                // Both lists are cleared before refilling, so a repeated message does not
                // duplicate zones. Both start as identical copies of timezoneList. updatePhotos
                // runs only after both lists are filled.
                MultiTypeAdapter adapter = activity.timezoneAdapter;
                ((ArrayList) adapter.items).clear();
                ((ArrayList) adapter.items).addAll(activity.timezoneList);
                ((ArrayList) adapter.secondaryItems).clear();
                ((ArrayList) adapter.secondaryItems).addAll(activity.timezoneList);
                adapter.updatePhotos();
                return true;
            }
            default:
                return false;
        }
    }
}
