// Stand-in for Stripe Android's PaymentSessionData (Stripe's SDK is not served here).
package com.stripe.android;

import com.stripe.android.model.PaymentMethod;

/** What the payment session has collected: here only the payment method, null when none. */
public final class PaymentSessionData {
    private final PaymentMethod paymentMethod;

    public PaymentSessionData(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
}
