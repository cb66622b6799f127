// Stand-in for Play Billing's PendingPurchasesParams (Play Billing is not served here).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    /** Pending purchases allowed for one-time products (a) and for subscriptions (b). */
    public boolean a, b;
}
