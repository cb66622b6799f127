// Stand-in for Stripe Android's Stripe client (Stripe's SDK is not served here). It makes no calls.
package com.stripe.android;

import android.content.Context;

public final class Stripe {
    final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }
}
