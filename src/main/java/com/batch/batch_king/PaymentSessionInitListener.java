/*
 * Listens to CheckoutActivity's payment session. Errors become toasts. Every data change copies
 * the current payment method into the activity, where PayButtonClickListener reads it, and updates
 * the method text and the pay button to match.
 */
package com.batch.batch_king;

import android.view.View;

import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.model.PaymentMethod;

import toast.ToastMaker;

/** Takes the payment method the session reports and shows the pay button once there is one. */
public final class PaymentSessionInitListener implements PaymentSession.PaymentSessionListener {
    final CheckoutActivity activity;

    public PaymentSessionInitListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommunicatingStateChanged(boolean isCommunicating) {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ToastMaker.create(activity, errorMessage, 3).show();
    }

    @Override
    public void onPaymentSessionDataChanged(PaymentSessionData data) {
        PaymentMethod method = data.getPaymentMethod();
        // Stored even when null, so removing the method also clears the activity's choice.
        activity.paymentMethod = method;
        if (method != null) {
            activity.paymentmethodText.setText(activity.getString(R.string.d_payment_method_selected, method.id));
            activity.payButton.setVisibility(View.VISIBLE);
        } else {
            activity.paymentmethodText.setText(R.string.d_no_payment_method);
            // GONE hides the pay button while no method is chosen, so a payment cannot start
            // without one.
            activity.payButton.setVisibility(View.GONE);
        }
    }
}
