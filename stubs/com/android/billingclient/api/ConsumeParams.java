// Stand-in for Play Billing's ConsumeParams.
package com.android.billingclient.api;

public class ConsumeParams {
    /** The purchase token to consume. */
    public String b;

    /** The two ints are the generated builder's flags; nothing reads them. */
    public ConsumeParams(int flags, int unused) {
    }
}
