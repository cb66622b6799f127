// Stand-in for Play Billing's log-entry factory (Play Billing is not served here).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzga;

public final class BillingLogs {
    private BillingLogs() {
    }

    /** A failure: why, during which operation, with which result. */
    public static zzga failure(int reason, int operation, BillingResult result) {
        return new zzga(reason, operation, result.getResponseCode());
    }

    /** A success of the operation. */
    public static zzga success(int operation) {
        return new zzga(0, operation, 0);
    }
}
