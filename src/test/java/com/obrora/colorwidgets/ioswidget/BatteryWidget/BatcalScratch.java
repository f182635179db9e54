package com.obrora.colorwidgets.ioswidget.BatteryWidget;

import static com.obrora.colorwidgets.ioswidget.ClockSteps.openFromTile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.view.View;

import com.obrora.colorwidgets.ioswidget.AddWidgetsActicity.AddWidgetSmallActivity;
import com.obrora.colorwidgets.ioswidget.CalendarWidget.CalendarAddWidgetActivity;
import com.obrora.colorwidgets.ioswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BatcalScratch {
    static void save(Bitmap b, String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream("/tmp/batcal-shots/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
    static void shot(android.app.Activity a, String name) throws Exception {
        View decor = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        save(bmp, name);
    }
    @Test
    public void dump() throws Exception {
        new java.io.File("/tmp/batcal-shots").mkdirs();
        BatteryJobTest.battery(57, BatteryManager.BATTERY_STATUS_CHARGING);
        BatteryAddWidgetActivity add = openFromTile(AddWidgetSmallActivity.class, R.id.linBattery, BatteryAddWidgetActivity.class);
        save(add.adapter.photoBitmap1, "bat1"); save(add.adapter.photoBitmap2, "bat2"); save(add.adapter.photoBitmap3, "bat3");
        shot(add, "batscreen");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.POST_NOTIFICATIONS);
        CalendarAddWidgetActivity cal = openFromTile(AddWidgetSmallActivity.class, R.id.lincalendar, CalendarAddWidgetActivity.class);
        save(cal.previewAdapter.photoBitmap1, "cal1"); save(cal.previewAdapter.photoBitmap2, "cal2"); save(cal.previewAdapter.photoBitmap3, "cal3");
        shot(cal, "calscreen");
    }
}
