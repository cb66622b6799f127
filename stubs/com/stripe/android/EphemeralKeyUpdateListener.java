// Stand-in for Stripe Android's EphemeralKeyUpdateListener (Stripe's SDK is not served here).
package com.stripe.android;

public interface EphemeralKeyUpdateListener {
    void onKeyUpdate(String stripeResponseJson);

    void onKeyUpdateFailure(int responseCode, String message);
}
