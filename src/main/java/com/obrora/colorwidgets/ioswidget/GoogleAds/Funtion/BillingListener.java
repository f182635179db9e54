/*
 * Callback for when billing setup finishes, receiving its integer result code.
 */
package com.obrora.colorwidgets.ioswidget.GoogleAds.Funtion;

public interface BillingListener {
    void onInitBillingFinished(int resultCode);
}
