package com.batch.batch_king;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import toast.ToastMaker;

/**
 * The end of the billing client's setup. When billing is ready, each option shows the price of its
 * product (skuDetailsListList, in on-screen order); otherwise the user is told why not.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    final buy_credits activity;

    public BillingSetupListener(buy_credits activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            android.widget.TextView[] prices = {activity.optionPrice_1, activity.optionPrice_2, activity.optionPrice_3,
                    activity.optionPrice_4, activity.optionPrice_5, activity.optionPrice_6};
            for (int n = 0; n < prices.length && n < activity.skuDetailsListList.size(); n++) {
                SkuDetails details = activity.skuDetailsListList.get(n);
                prices[n].setText(details.b.optString("price"));
            }
        } else {
            ToastMaker.create(activity, activity.getString(R.string.d_billing_unavailable, billingResult.getDebugMessage()), 3).show();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        ToastMaker.create(activity, activity.getString(R.string.d_billing_disconnected), 2).show();
    }
}
