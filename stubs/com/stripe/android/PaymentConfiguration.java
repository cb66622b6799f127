// Stand-in for Stripe Android's PaymentConfiguration (Stripe's SDK is not served here).
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    static String publishableKey;

    public static void init(Context context, String key) {
        publishableKey = key;
    }
}
