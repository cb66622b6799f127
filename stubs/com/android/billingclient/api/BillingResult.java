// Stand-in for Play Billing's BillingResult.
package com.android.billingclient.api;

public class BillingResult {
    /** Response code (0 OK, 1 user cancelled, ...). */
    public int a;
    /** Debug message. */
    public String b;

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
