// Stand-in for Play Billing's BillingClientStateListener (Play Billing is not served here).
package c6;

public interface BillingClientStateListener {
    void onBillingSetupFinished(i_2 billingResult);

    void onBillingServiceDisconnected();
}
