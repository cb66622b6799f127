/*
 * Click handler that asks CheckoutActivity's payment session to present its payment-method
 * selection screen; the clicked view itself is ignored.
 */
package com.batch.batch_king;

import android.view.View;

/** Opens the payment session's payment-method selection. */
public final class PaymentMethodClickListener implements View.OnClickListener {
    final CheckoutActivity activity;

    public PaymentMethodClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.paymentSession.presentPaymentMethodSelection();
    }
}
