// Stand-in for Play Billing's BillingFlowParams (Play Billing is not served here).
package com.android.billingclient.api;

public final class BillingFlowParams {
    /** Obfuscated account id and profile id. */
    public String b, c;
    public boolean d;
    /** Offer personalised by the developer. */
    public boolean e;
    /** Subscription update parameters (BillingFlowParams.SubscriptionUpdateParams). */
    public Object f;
    /** Product details parameters (a list). */
    public Object g;
    /** The SKU details of the purchase (a list). */
    public Object h;

    public BillingFlowParams(Object unused) {
    }

    public String a() {
        return b;
    }

    public static final class SubscriptionUpdateParams {
        /** Old SKU purchase token and original external transaction id. */
        public String b, c;
        /** Proration mode, 0 for none. */
        public int d;

        public SubscriptionUpdateParams(int prorationMode) {
            d = prorationMode;
        }
    }
}
