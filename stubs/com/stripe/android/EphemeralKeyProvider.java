// Stand-in for Stripe Android's EphemeralKeyProvider (Stripe's SDK is not served here).
package com.stripe.android;

/** Asked by the customer session for a customer ephemeral key; answers through the listener. */
public interface EphemeralKeyProvider {
    void createEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener);
}
