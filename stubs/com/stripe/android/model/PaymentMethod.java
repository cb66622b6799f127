// Stand-in for Stripe Android's model.PaymentMethod (Stripe's SDK is not served here).
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
