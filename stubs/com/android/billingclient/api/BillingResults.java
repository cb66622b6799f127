// Stand-in for Play Billing's table of billing results (Play Billing is not served here). Codes:
// 0 OK, 3 billing unavailable, 5 developer error, -1 service disconnected, -2 feature not
// supported, -3 service timeout.
package com.android.billingclient.api;

/**
 * Fixed BillingResult constants, each built once through create from a response code and a debug
 * message; OK and ALREADY_CONNECTED both carry code 0 and an empty message.
 */
public final class BillingResults {
    public static final BillingResult OK = create(0, "");
    public static final BillingResult BILLING_UNAVAILABLE = create(3, "Billing service unavailable on device.");
    public static final BillingResult CLIENT_CONNECTING = create(5, "Client is already in the process of connecting to the billing service.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = create(-2, "Client does not support extra params.");
    public static final BillingResult ALREADY_CONNECTED = create(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = create(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = create(-3, "Timeout communicating with service.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = create(-2, "Client does not support subscriptions.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = create(-2, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_ID_TOKEN_NOT_SUPPORTED = create(-2, "Client does not support offer_id_token.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = create(-2, "Client does not support ProductDetails.");
    public static final BillingResult NO_PURCHASES_LISTENER = create(5, "No valid listener is set for purchase updates.");

    private BillingResults() {
    }

    public static BillingResult create(int code, String debugMessage) {
        return new BillingResult(code, debugMessage);
    }
}
