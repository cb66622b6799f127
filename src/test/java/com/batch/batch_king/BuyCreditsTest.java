/*
 * Drives the buy_credits activity under Robolectric, where Google Play billing cannot connect, and
 * checks the toasts it shows, the lines it prints and the field its billing client is left with.
 * Standard output is captured per test so that printed billing responses can be asserted.
 */
package com.batch.batch_king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class BuyCreditsTest {
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void reset() {
        HomeTest.resetState();
        // Printed lines are checked as text, so output goes to a buffer; autoflush true makes each
        // println land in it at once.
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    private static buy_credits open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), buy_credits.class));
    }

    private static buy_credits open(Intent intent) {
        buy_credits activity = Robolectric.buildActivity(buy_credits.class, intent).setup().get();
        // Idling the main looper runs work the activity posted during setup, so its first toast is
        // already shown.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void buyingThroughPlayIsRefusedUnpaid() throws Exception {
        // Reaches the screen from a profile card as a user would, so the test also covers that
        // card's intent.
        Intent intent = CheckoutActivityTest.reached("Profile", R.id.cardPressedProfile_4);
        assertEquals(buy_credits.class.getName(), intent.getComponent().getClassName());
        buy_credits a = open(intent);
        assertEquals("Google Play billing is unavailable: Billing service unavailable on device.",
                ShadowToast.getTextOfLatestToast());

        // No products: the options do nothing.
        a.findViewById(R.id.optionPrice_01).performClick();
        // With an empty skuDetailsListList the option tap returns before printing anything.
        assertEquals("", printed.toString());

        // With one product listed, the option tap reaches the billing flow, which prints response
        // code -1 and starts no activity.
        a.skuDetailsListList.add(new SkuDetails("{\"productId\":\"credits_12\",\"type\":\"inapp\",\"price\":\"$12.00\"}"));
        a.findViewById(R.id.optionPrice_01).performClick();
        assertTrue(printed.toString().contains("NEVIX_1 RESPONSE CODE NOW:-1"));
        assertNull(shadowOf(a).getNextStartedActivity());

        // handlePurchase still tries to consume and prints the same -1 response.
        a.handlePurchase(new Purchase("{\"purchaseToken\":\"tok_1\"}"));
        assertTrue(printed.toString().contains("NEVIX_1 ORDER HAS BEEN CONSUMED -1"));

        // closeall finishes the activity and leaves the client's a field at 3, the value
        // billingSetupResults also sees after closeall.
        a.closeall(null);
        assertTrue(a.isFinishing());
        assertEquals(3, ((BillingClientImpl) a.billingClient).a);
    }

    @Test
    public void billingSetupResults() {
        buy_credits a = open();
        BillingClientImpl client = (BillingClientImpl) a.billingClient;
        assertEquals(0, client.a);

        // Forcing a to 1 makes initialize report that a connection is already in progress.
        client.a = 1;
        a.initialize();
        assertEquals("Google Play billing is unavailable: Client is already in the process of connecting to the billing service.",
                ShadowToast.getTextOfLatestToast());

        // After closeall, initialize reports a disconnected service and leaves a at 3.
        client.a = 0;
        a.closeall(null);
        a.initialize();
        assertEquals(3, client.a);
        assertEquals("Google Play billing is unavailable: Service connection is disconnected.",
                ShadowToast.getTextOfLatestToast());
    }
}
