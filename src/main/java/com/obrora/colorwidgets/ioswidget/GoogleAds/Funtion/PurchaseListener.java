/*
 * Purchase outcome callbacks: a purchased product with its details, an error message, or user
 * cancellation.
 */
package com.obrora.colorwidgets.ioswidget.GoogleAds.Funtion;

public interface PurchaseListener {
    void onProductPurchased(String productId, String transationDetails);

    void displayErrorMessage(String message);

    void onUserCancelBilling();
}
