// Stand-in for Play Billing's table of billing results (Play Billing is not served here). Codes:
// 0 OK, 3 billing unavailable, 5 developer error, -1 service disconnected, -2 feature not
// supported, -3 service timeout.
package c6;

import com.android.billingclient.api.BillingResult;

public final class t_2 {
    public static final BillingResult a = a(0, "");
    public static final BillingResult b = a(3, "Billing service unavailable on device.");
    public static final BillingResult c = a(5, "Client is already in the process of connecting to the billing service.");
    public static final BillingResult e = a(-2, "Client does not support extra params.");
    public static final BillingResult g = a(0, "");
    public static final BillingResult h = a(-1, "Service connection is disconnected.");
    public static final BillingResult i = a(-3, "Timeout communicating with service.");
    public static final BillingResult j = a(-2, "Client does not support subscriptions.");
    public static final BillingResult k = a(-2, "Client does not support multi-item purchases.");
    public static final BillingResult l = a(-2, "Client does not support offer_id_token.");
    public static final BillingResult m = a(-2, "Client does not support ProductDetails.");
    public static final BillingResult o = a(5, "No valid listener is set for purchase updates.");

    private t_2() {
    }

    public static BillingResult a(int code, String debugMessage) {
        return new BillingResult(code, debugMessage);
    }
}
