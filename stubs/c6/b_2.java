// Stand-in for Play Billing's BillingClient (abstract; the billing service is not rebuilt).
package c6;

public abstract class b_2 {
    /** Consumes a purchase (consumeAsync). */
    public abstract void a(z3.v_2 params, j_2 listener);

    /** Ends the connection (endConnection). */
    public abstract void b();
}
