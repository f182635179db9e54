/*
 * Reads the bundled asset icon.json, parses it with Gson into a list of ItemData groups and
 * flattens every group's icons into one ItemIcon list. The list reaches the caller only as a
 * Message with what set to 1, posted to the given Handler. A failed read or a null parse result
 * sends nothing.
 */
package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.obrora.colorwidgets.ioswidget.Model.ItemData;
import com.obrora.colorwidgets.ioswidget.Model.ItemIcon;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public abstract class IconLoader {

    public interface IconListCallback {
        void onIconsLoaded(ArrayList<ItemIcon> list);
    }

    /**
     * Runs synchronously on the calling thread, so it can be run off the UI thread while the
     * Handler delivers the list on its own looper; the receiver must cast message.obj back to
     * ArrayList<ItemIcon>.
     */
    public static void loadIcons(final Context context, final Handler handler) {
        String icon = "";

        try {
            InputStream inputStream = context.getAssets().open("icon.json");

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);

            inputStream.close();

            icon = new String(buffer);

        } catch (IOException ignored) {
        }

        if (!icon.isEmpty()) {
            // A Gson type token keeps the generic type ArrayList<ItemData> for JSON parsing.
            ArrayList<ItemData> data = new Gson().fromJson(icon, new TypeToken<ArrayList<ItemData>>() {
            }.getType());
            if (data != null) {
                ArrayList<ItemIcon> listIcons = new ArrayList<>();
                for (ItemData id : data) {
                    listIcons.addAll(id.icons);
                }
                Message message = new Message();
                message.what = 1;
                message.obj = listIcons;
                handler.sendMessage(message);
            }

        }
    }


}
