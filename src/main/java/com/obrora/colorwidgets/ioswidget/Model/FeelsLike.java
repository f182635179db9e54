package com.obrora.colorwidgets.ioswidget.Model;

/**
 * The "feels like" temperatures of a day. Nothing reads its values, so it keeps none.
 */
public class FeelsLike {
}
