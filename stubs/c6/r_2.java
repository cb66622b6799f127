// Stand-in for Play Billing's log-entry factory (Play Billing is not served here).
package c6;

import com.android.billingclient.api.BillingResult;

import com.google.android.gms.internal.play_billing.zzga;

public final class r_2 {
    private r_2() {
    }

    /** A failure: why, during which operation, with which result. */
    public static zzga a(int reason, int operation, BillingResult result) {
        return new zzga(reason, operation, result.getResponseCode());
    }

    /** A success of the operation. */
    public static zzga b(int operation) {
        return new zzga(0, operation, 0);
    }
}
