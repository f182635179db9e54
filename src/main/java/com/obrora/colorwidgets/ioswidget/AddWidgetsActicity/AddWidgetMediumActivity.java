/*
 * Sets the inherited itemWidget to an ItemWidget built with 2 before MainActivity's onCreate runs,
 * so the base setup already sees it.
 */
package com.obrora.colorwidgets.ioswidget.AddWidgetsActicity;

import android.os.Bundle;

import com.obrora.colorwidgets.ioswidget.Activity.MainActivity;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;

public class AddWidgetMediumActivity extends MainActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        itemWidget = new ItemWidget(2);
        super.onCreate(savedInstanceState);
    }

}
