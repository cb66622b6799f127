// Stand-in for Stripe Android's PaymentSessionConfig (Stripe's SDK is not served here).
package com.stripe.android;

import com.stripe.android.view.BillingAddressFields;

public final class PaymentSessionConfig {
    final boolean shippingInfoRequired, shippingMethodsRequired, shouldShowGooglePay;
    /**
     * Stripe's config also carries payment method types, card by default, which this stub lacks.
     */
    final BillingAddressFields billingAddressFields;

    PaymentSessionConfig(Builder b) {
        shippingInfoRequired = b.shippingInfoRequired;
        shippingMethodsRequired = b.shippingMethodsRequired;
        shouldShowGooglePay = b.shouldShowGooglePay;
        billingAddressFields = b.billingAddressFields;
    }

    public static final class Builder {
        boolean shippingInfoRequired = true, shippingMethodsRequired = true, shouldShowGooglePay;
        BillingAddressFields billingAddressFields = BillingAddressFields.None;

        public Builder setShippingInfoRequired(boolean required) {
            shippingInfoRequired = required;
            return this;
        }

        public Builder setShippingMethodsRequired(boolean required) {
            shippingMethodsRequired = required;
            return this;
        }

        public Builder setBillingAddressFields(BillingAddressFields fields) {
            billingAddressFields = fields;
            return this;
        }

        public Builder setShouldShowGooglePay(boolean show) {
            shouldShowGooglePay = show;
            return this;
        }

        public PaymentSessionConfig build() {
            return new PaymentSessionConfig(this);
        }
    }
}
