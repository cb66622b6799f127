// Stand-in for Play Billing's BillingClient (abstract; the billing service is not rebuilt).
package com.android.billingclient.api;

public abstract class BillingClient {
    /** Consumes a purchase (consumeAsync). */
    public abstract void a(ConsumeParams params, ConsumeResponseListener listener);

    /** Ends the connection (endConnection). */
    public abstract void b();
}
