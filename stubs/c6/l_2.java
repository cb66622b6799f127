// Stand-in for Play Billing's PendingPurchasesParams (Play Billing is not served here).
package c6;

public final class l_2 {
    /** Pending purchases allowed for one-time products (a) and for subscriptions (b). */
    public boolean a, b;
}
