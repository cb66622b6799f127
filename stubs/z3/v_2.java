// Stand-in for Play Billing's ConsumeParams.
package z3;

public class v_2 {
    /** The purchase token to consume. */
    public String b;

    /** The two ints are the generated builder's flags; nothing reads them. */
    public v_2(int flags, int unused) {
    }
}
