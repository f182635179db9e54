/*
 * Declares a callback that receives a tapped timezone item, which may be null.
 */
package com.obrora.colorwidgets.ioswidget.Adapter

import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow

interface TimezoneResult {
    fun onItemClick(item: ItemTimeShow?)
}
