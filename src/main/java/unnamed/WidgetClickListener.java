/*
 * Click listener for the analog clock add-widget screen that starts one of two activities for a
 * result. The choice depends on the mode fixed at construction. Mode 0 opens the world clock time
 * screen, and every other mode opens the customize screen with the current widget passed along as
 * JSON.
 */
package unnamed;

import com.google.gson.Gson;

import android.content.Intent;
import android.view.View;

import com.obrora.colorwidgets.ioswidget.Activity.BaseDataActivity;
import com.obrora.colorwidgets.ioswidget.Activity.WorldClockTimeActivity;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.AnalogClockAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.AnalogClockWidget.AnalogCustomizeActivity;

public final class WidgetClickListener implements View.OnClickListener {
    public final int mode;
    public final AnalogClockAddWidgetActivity activity;


    public WidgetClickListener(AnalogClockAddWidgetActivity analogClockAddWidgetActivity, int i) {
        this.mode = i;
        this.activity = analogClockAddWidgetActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity host = this.activity;
        switch (this.mode) {
            case 0:
                int i = AnalogClockAddWidgetActivity.DEFAULT_POSITION;
                host.getClass();
                Intent intent = new Intent(host, WorldClockTimeActivity.class);
                intent.putExtra("data_pos", 0);
                // Request code 656 here, versus 1 below, lets the host tell the two results apart.
                host.startActivityForResult(intent, 656);
                break;
            default:
                int i2 = AnalogClockAddWidgetActivity.DEFAULT_POSITION;
                host.getClass();
                Intent intent2 = new Intent(host, AnalogCustomizeActivity.class);
                Gson converter = new Gson();
                // currentWidget is static, so the screen receives whatever widget was last stored
                // there, serialized by a fresh Gson. A null widget becomes the JSON text null.
                intent2.putExtra("data_item_widget", converter.toJson(BaseDataActivity.currentWidget));
                host.startActivityForResult(intent2, 1);
                break;
        }
    }
}
