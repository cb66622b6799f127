// Stand-in for Play Billing's PurchasesUpdatedListener.
package c6;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface m_2 {
    void onPurchasesUpdated(i_2 billingResult, List<Purchase> purchases);
}
