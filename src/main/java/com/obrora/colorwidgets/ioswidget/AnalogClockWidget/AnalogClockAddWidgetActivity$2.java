package com.obrora.colorwidgets.ioswidget.AnalogClockWidget;

import com.google.gson.reflect.TypeToken;
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow;

class AnalogClockAddWidgetActivity$2 extends TypeToken<ItemTimeShow> {
    public AnalogClockAddWidgetActivity$2() {
    }
}
