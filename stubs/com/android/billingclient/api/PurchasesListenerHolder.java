// Stand-in for the part of Play Billing's client that holds the purchases-updated listener (Play
// Billing is not served here).
package com.android.billingclient.api;

public final class PurchasesListenerHolder {
    public final PurchasesUpdatedListener c;

    public PurchasesListenerHolder(PurchasesUpdatedListener listener) {
        c = listener;
    }
}
