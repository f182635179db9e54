/*
 * Notified by MyApplication.initAds after ad setup, when set as the AdManager's init callback.
 */
package com.obrora.colorwidgets.ioswidget.GoogleAds.ads;

public interface MyInitCallback {
  void initAdSuccess();
}
