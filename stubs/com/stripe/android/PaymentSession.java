// Stand-in for Stripe Android's PaymentSession (Stripe's SDK is not served here). It has no card
// screen and no saved cards: the selection answers with no payment method, unless a test's own
// call to selectPaymentMethod has picked one.
package com.stripe.android;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.PaymentMethod;

public final class PaymentSession {
    final ComponentActivity activity;
    final PaymentSessionConfig config;
    private PaymentSessionListener listener;
    private PaymentMethod selected;

    public PaymentSession(ComponentActivity activity, PaymentSessionConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public void init(PaymentSessionListener listener) {
        this.listener = listener;
    }

    /** Shows the payment-method selection; here the listener hears the method at once. */
    public void presentPaymentMethodSelection() {
        listener.onPaymentSessionDataChanged(new PaymentSessionData(selected));
    }

    /** Test hook: the method a user would pick on Stripe's screen. */
    public void selectPaymentMethod(PaymentMethod method) {
        selected = method;
        presentPaymentMethodSelection();
    }

    /** No screen of the session ever returns a result here, so nothing is handled. */
    public boolean handlePaymentData(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public interface PaymentSessionListener {
        void onCommunicatingStateChanged(boolean isCommunicating);

        void onError(int errorCode, String errorMessage);

        void onPaymentSessionDataChanged(PaymentSessionData data);
    }
}
