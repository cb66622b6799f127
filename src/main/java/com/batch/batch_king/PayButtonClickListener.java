package com.batch.batch_king;

import android.view.View;

/** Pays the chosen dollar step with the selected payment method. */
public final class PayButtonClickListener implements View.OnClickListener {
    final CheckoutActivity activity;

    public PayButtonClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmPayment(activity.paymentMethod, activity.seekBar.getProgress());
    }
}
