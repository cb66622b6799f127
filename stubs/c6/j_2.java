// Stand-in for Play Billing's ConsumeResponseListener.
package c6;

public interface j_2 {
    void onConsumeResponse(i_2 billingResult, String purchaseToken);
}
