// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (Play Billing is not
// served here).
package c6;

public final class f_2 {
    /** Old SKU purchase token and original external transaction id. */
    public String b, c;
    /** Proration mode, 0 for none. */
    public int d;

    public f_2(int prorationMode) {
        d = prorationMode;
    }
}
