/*
 * Exercises CheckoutActivity, the card checkout: how the seek bar step maps to a price and a
 * credit count with and without a promo bonus, and what the pay button does with and without a
 * chosen payment method. Payments are read back from the Firestore documents stored under the
 * local user.
 */
package com.batch.batch_king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.batch.batch_king.ui.home.HomeFragment;
import com.google.firebase.firestore.StoredDocuments;
import com.stripe.android.model.PaymentMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    @Before
    public void reset() {
        HomeTest.resetState();
    }

    /** Starts the app, opens the tab and taps the view: the activity that this starts. */
    static Intent reached(String tab, int id) {
        HomeTest.open(tab).findViewById(id).performClick();
        return shadowOf(HomeTest.main).getNextStartedActivity();
    }

    private static CheckoutActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class));
    }

    private static CheckoutActivity open(Intent intent) {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(CheckoutActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyingByCardWithPromoStaysUnpaid() {
        // The promo values are put under BATCH_KING_SETTINGS before the app starts, so the promo
        // card is shown with 25%.
        HomeTest.put("BATCH/BATCH_KING_SETTINGS/promoEnabled", true, "BATCH/BATCH_KING_SETTINGS/promoPercentage", 0.25);
        Intent intent = reached("Home", R.id.getMoreID);
        assertEquals(CheckoutActivity.class.getName(), intent.getComponent().getClassName());
        CheckoutActivity a = open(intent);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cardView3).getVisibility());
        assertEquals("Promo is active, get 25% more credits!", text(a, R.id.promoPercentage));

        // Step 2 costs 12 × 2 = $24; its base 7 credits × 1.25 = 8.75 is cut to 8, and $24 / 8
        // gives $3.00 per batch.
        a.seekBar.setProgress(2);
        assertEquals("You will get 8 credits for $24", text(a, R.id.textView14));
        assertEquals("$3.00 / per batch", text(a, R.id.textView18));

        // The stand-in session offers no payment method: the pay button stays hidden.
        a.findViewById(R.id.paymentmethod).performClick();
        assertEquals("No payment method available", text(a, R.id.paymentmethod));
        assertEquals(View.GONE, a.payButton.getVisibility());

        // Selecting a method directly on the session makes the pay button visible.
        a.paymentSession.selectPaymentMethod(new PaymentMethod("pm_test"));
        assertEquals(View.VISIBLE, a.payButton.getVisibility());
        // While the payment runs, pay and exit are hidden and the progress bar shown; idling lets
        // the stored payment come back as unpaid.
        a.payButton.performClick();
        assertEquals(View.GONE, a.payButton.getVisibility());
        assertEquals(View.GONE, a.imgExit.getVisibility());
        assertEquals(View.VISIBLE, a.barPg.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Map<String, Object>> payments = StoredDocuments.in("stripe_customers/local-user/payments");
        assertEquals(1, payments.size());
        Map<String, Object> payment = payments.values().iterator().next();
        // The amount is stored as a string in cents, so $24 becomes "2400".
        assertEquals("2400", payment.get("amount"));
        assertEquals("usd", payment.get("currency"));
        assertEquals("Payment not completed (unpaid).", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.payButton.getVisibility());
        assertEquals(View.VISIBLE, a.imgExit.getVisibility());
        // After an unpaid answer the progress bar becomes INVISIBLE rather than GONE, and pay and
        // exit come back.
        assertEquals(View.INVISIBLE, a.barPg.getVisibility());

        a.imgExit.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void creditTableAndPricePerBatchWithoutPromo() {
        CheckoutActivity a = open();
        assertEquals(View.GONE, a.findViewById(R.id.cardView3).getVisibility());
        assertEquals("You will get 3 credits for $12", text(a, R.id.textView14));
        // Base credits for steps 1 to 7 at $12 per step; step 3, for example, gives $36 / 12 =
        // $3.00 per batch.
        int[] credits = {3, 7, 12, 18, 26, 36, 48};
        String[] perBatch = {"4.00", "3.43", "3.00", "2.67", "2.31", "2.00", "1.75"};
        // Counting down makes every setProgress a real change from the step before, so each row is
        // written by the bar's change listener.
        for (int step = 7; step >= 1; step--) {
            a.seekBar.setProgress(step);
            assertEquals("You will get " + credits[step - 1] + " credits for $" + 12 * step, text(a, R.id.textView14));
            assertEquals("$" + perBatch[step - 1] + " / per batch", text(a, R.id.textView18));
        }
    }

    @Test
    public void promoBonusIsTruncated() {
        HomeFragment.promoEnabled = true;
        HomeFragment.promoPercentage = 0.1;
        CheckoutActivity a = open();
        // With a 10% bonus, 48 × 1.1 = 52.8 becomes 52 and 7 × 1.1 = 7.7 becomes 7, so the bonus
        // is truncated, not rounded.
        a.seekBar.setProgress(7);
        assertEquals("You will get 52 credits for $84", text(a, R.id.textView14));
        a.seekBar.setProgress(2);
        assertEquals("You will get 7 credits for $24", text(a, R.id.textView14));
    }

    @Test
    public void payWithoutMethodWritesNothing() {
        CheckoutActivity a = open();
        // Without a selected method the tap only shows a toast; no payment document is written and
        // the pay button stays hidden.
        a.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("We cannot assign payment method!", ShadowToast.getTextOfLatestToast());
        assertTrue(StoredDocuments.in("stripe_customers/local-user/payments").isEmpty());
        assertEquals(View.GONE, a.payButton.getVisibility());
    }
}
