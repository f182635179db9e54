/*
 * Declares a callback that receives the integer of a clicked item.
 */
package com.obrora.colorwidgets.ioswidget.WorldClockWidget

interface ItemClick {
    fun onItemClick(item: Int)
}
