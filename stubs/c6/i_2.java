// Stand-in for Play Billing's BillingResult.
package c6;

public class i_2 {
    /** Response code (0 OK, 1 user cancelled, ...). */
    public int a;
    /** Debug message. */
    public String b;

    public i_2() {
    }

    public i_2(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
