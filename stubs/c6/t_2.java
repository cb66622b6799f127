// Stand-in for Play Billing's table of billing results (Play Billing is not served here). Codes:
// 0 OK, 3 billing unavailable, 5 developer error, -1 service disconnected, -2 feature not
// supported, -3 service timeout.
package c6;

public final class t_2 {
    public static final i_2 a = a(0, "");
    public static final i_2 b = a(3, "Billing service unavailable on device.");
    public static final i_2 c = a(5, "Client is already in the process of connecting to the billing service.");
    public static final i_2 e = a(-2, "Client does not support extra params.");
    public static final i_2 g = a(0, "");
    public static final i_2 h = a(-1, "Service connection is disconnected.");
    public static final i_2 i = a(-3, "Timeout communicating with service.");
    public static final i_2 j = a(-2, "Client does not support subscriptions.");
    public static final i_2 k = a(-2, "Client does not support multi-item purchases.");
    public static final i_2 l = a(-2, "Client does not support offer_id_token.");
    public static final i_2 m = a(-2, "Client does not support ProductDetails.");
    public static final i_2 o = a(5, "No valid listener is set for purchase updates.");

    private t_2() {
    }

    public static i_2 a(int code, String debugMessage) {
        return new i_2(code, debugMessage);
    }
}
