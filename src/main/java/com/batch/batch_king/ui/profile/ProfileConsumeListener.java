package com.batch.batch_king.ui.profile;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/** Receives the billing client's answer when a purchase made on the profile screen is consumed. */
public final class ProfileConsumeListener implements ConsumeResponseListener {
    public ProfileConsumeListener(profileFragment fragment, Purchase purchase) {
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.i("TALVEN_PURCHASE", "Consumed " + purchaseToken + " with response code " + billingResult.getResponseCode());
    }
}
