package com.batch.batch_king;

import com.android.billingclient.api.Purchase;

/** The answer to consuming one purchase; handed to the screen, which reports it. */
public final class PurchaseConsumeListener implements c6.j_2 {
    final buy_credits activity;
    final Purchase purchase;

    public PurchaseConsumeListener(buy_credits activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(c6.i_2 billingResult, String purchaseToken) {
        activity.onConsumeResponse(billingResult, purchaseToken);
    }
}
