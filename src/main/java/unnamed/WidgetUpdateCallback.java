/*
 * Handler callback that finishes a widget update. A renderer posts a Message whose obj is the
 * Bitmap. handleMessage builds the widget's RemoteViews, puts the bitmap in im_photo and pushes
 * the views to the AppWidgetManager under the widget's id.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

/**
 * Receives the bitmap rendered for a widget (msg.obj) on the handler's thread and shows it on the
 * home screen widget with the widget's id, together with its tap action.
 */
public final class WidgetUpdateCallback implements Handler.Callback {
    private final AppWidgetManager appWidgetManager;
    private final Context context;
    private final ItemWidget itemWidget;

    public WidgetUpdateCallback(AppWidgetManager appWidgetManager, Context context, ItemWidget itemWidget) {
        this.appWidgetManager = appWidgetManager;
        this.context = context;
        this.itemWidget = itemWidget;
    }

    @Override
    public boolean handleMessage(Message msg) {
        RemoteViews views = BaseWidgetProvider.createRemoteViews(context, itemWidget);
        // msg.obj must be a Bitmap; any other object throws ClassCastException here.
        views.setImageViewBitmap(R.id.im_photo, (Bitmap) msg.obj);
        appWidgetManager.updateAppWidget(itemWidget.getIdWidget(), views);
        // Returning true tells the Handler the message is handled.
        return true;
    }
}
