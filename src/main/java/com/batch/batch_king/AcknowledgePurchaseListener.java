/*
 * Receives the billing client's answer to a purchase acknowledgement and writes only its response
 * code to the debug log under the "buy_credits" tag.
 */
package com.batch.batch_king;

import android.util.Log;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/** Logs the answer to a purchase acknowledgement. */
public final class AcknowledgePurchaseListener implements AcknowledgePurchaseResponseListener {
    final buy_credits activity;

    public AcknowledgePurchaseListener(buy_credits activity) {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only the numeric response code is logged; nothing on screen changes.
        Log.d("buy_credits", "Acknowledge response: " + billingResult.getResponseCode());
    }
}
