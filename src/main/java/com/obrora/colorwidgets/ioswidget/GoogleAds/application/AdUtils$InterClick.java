/*
 * Callback with a single no-argument method, ClickAds, returning nothing.
 */
package com.obrora.colorwidgets.ioswidget.GoogleAds.application;

public abstract interface AdUtils$InterClick
{
  public abstract void ClickAds();
}
