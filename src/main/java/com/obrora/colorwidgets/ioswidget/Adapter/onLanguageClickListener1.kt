/*
 * Declares a callback that receives the position of a tapped language entry.
 */
package com.obrora.colorwidgets.ioswidget.Adapter

interface onLanguageClickListener1 {
    fun onLanguageClick(pos: Int)
}
