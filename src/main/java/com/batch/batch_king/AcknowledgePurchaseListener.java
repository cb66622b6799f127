package com.batch.batch_king;

import android.util.Log;

/** Logs the answer to a purchase acknowledgement. */
public final class AcknowledgePurchaseListener implements c6.a_2 {
    final buy_credits activity;

    public AcknowledgePurchaseListener(buy_credits activity) {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(c6.i_2 billingResult) {
        Log.d("buy_credits", "Acknowledge response: " + billingResult.a);
    }
}
