/*
 * Tests the rewarded-ad flow in LoadingActivity and the routing in ScreenReaderRunnable. setUp
 * resets HomeTest's state and both screen_reader text fields. The ad test confirms first with no
 * ad loaded and expects nothing to happen. It then loads a 5-credit reward and expects a toast and
 * a finished activity.
 */
package com.batch.batch_king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardAndScreenReaderTest {
    @Before
    public void reset() {
        HomeTest.resetState();
        // Both fields are static, so they are nulled to keep one test's text out of the next.
        screen_reader.processedText = null;
        screen_reader.handledText = null;
    }

    @Test
    public void rewardedAdGrantsNothingUntilOneLoads() {
        Intent intent = CheckoutActivityTest.reached("Home", R.id.cardView15);
        assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
        LoadingActivity a = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Confirming with no ad loaded must leave the activity open and show no toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        // loadForTest supplies a 5-credit reward, so a new dialog's confirm produces the "5
        // credits" toast and finishes.
        a.mRewardedAd.loadForTest(new RewardItem(5, "credits"));
        new RewardAdDialog(a).show().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You earned 5 credits!", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void screenReaderRunnableRoutesByMode() {
        // Mode 0 sets processedText and -1 sets handledText; each call leaves the other field
        // untouched.
        new ScreenReaderRunnable("order 1", 0).run();
        assertEquals("order 1", screen_reader.processedText);
        assertNull(screen_reader.handledText);
        new ScreenReaderRunnable("order 2", -1).run();
        assertEquals("order 2", screen_reader.handledText);
        assertEquals("order 1", screen_reader.processedText);
    }
}
