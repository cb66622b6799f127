// Stand-in for Play Billing's BillingFlowParams (Play Billing is not served here).
package c6;

public final class g_2 {
    /** Obfuscated account id and profile id. */
    public String b, c;
    public boolean d;
    /** Offer personalised by the developer. */
    public boolean e;
    /** Subscription update parameters (f_2). */
    public Object f;
    /** Product details parameters (a list). */
    public Object g;
    /** The SKU details of the purchase (a list). */
    public Object h;

    public g_2(Object unused) {
    }

    public String a() {
        return b;
    }
}
