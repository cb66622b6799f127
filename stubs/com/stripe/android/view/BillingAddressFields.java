// Stand-in for Stripe Android's view.BillingAddressFields (Stripe's SDK is not served here).
package com.stripe.android.view;

public enum BillingAddressFields {
    None
}
