// Stand-in for Stripe Android's CustomerSession (Stripe's SDK is not served here). It talks to no
// Stripe server: it keeps the provider and asks it once for a key, which it only keeps.
package com.stripe.android;

import android.content.Context;

public final class CustomerSession {
    private static CustomerSession instance;

    final EphemeralKeyProvider provider;
    String key;
    String keyFailure;

    private CustomerSession(EphemeralKeyProvider provider) {
        this.provider = provider;
    }

    public static void initCustomerSession(Context context, EphemeralKeyProvider provider) {
        final CustomerSession session = new CustomerSession(provider);
        instance = session;
        provider.createEphemeralKey("2020-03-02", new EphemeralKeyUpdateListener() {
            @Override
            public void onKeyUpdate(String stripeResponseJson) {
                session.key = stripeResponseJson;
            }

            @Override
            public void onKeyUpdateFailure(int responseCode, String message) {
                session.keyFailure = responseCode + " " + message;
            }
        });
    }
}
