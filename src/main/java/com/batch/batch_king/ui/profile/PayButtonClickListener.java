package com.batch.batch_king.ui.profile;

import android.util.Log;

import com.android.billingclient.api.Purchase;

/** Receives the billing client's answer when a purchase made on the profile screen is consumed. */
public final class PayButtonClickListener implements c6.j_2 {
    public PayButtonClickListener(profileFragment fragment, Purchase purchase) {
    }

    @Override
    public void onConsumeResponse(c6.i_2 billingResult, String purchaseToken) {
        Log.i("TALVEN_PURCHASE", "Consumed " + purchaseToken + " with response code " + billingResult.a);
    }
}
