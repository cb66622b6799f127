// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (Play Billing is not served here).
package c6;

public interface a_2 {
    void onAcknowledgePurchaseResponse(i_2 billingResult);
}
