/*
 * Robolectric tests for the Profile tab, built on HomeTest's put, read, open and idle. setUp
 * resets HomeTest's state and profileFragment's static renewal fields. It also clears the app's
 * shared preferences and deletes the USER_DATA database, so each test starts from an empty
 * account. Tests write account values, open the tab, then check labels, dialogs, started
 * activities, the database and Firestore.
 */
package com.batch.batch_king;

import static com.batch.batch_king.HomeTest.USER;
import static com.batch.batch_king.HomeTest.idle;
import static com.batch.batch_king.HomeTest.open;
import static com.batch.batch_king.HomeTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.batch.batch_king.ui.home.HomeFragment;
import com.batch.batch_king.ui.profile.profileFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        HomeTest.resetState();
        profileFragment.endsOn = "";
        profileFragment.cancel_at_period_end = false;
        // commit() writes synchronously, so the preferences are empty before the test body runs.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().clear().commit();
        app.deleteDatabase("USER_DATA");
    }

    private View profile() {
        return open("Profile");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheAccount() {
        put(USER + "status", 1, USER + "endsOn", "2025-07-01", USER + "cancel_at_period_end", true);
        View profile = profile();
        assertEquals("Subscriber", text(profile, R.id.textViewAccount));
        assertEquals("user@localhost", text(profile, R.id.profileTextViewName));
        assertEquals("Version 1.0", text(profile, R.id.textView67));
        assertEquals("2025-07-01", text(profile, R.id.dateRenewal));
        assertEquals("OFF", text(profile, R.id.renewal));
        // With status 1 and no credits stored, the credits field is expected to show ∞ rather than
        // a number.
        assertEquals("∞", text(profile, R.id.textView59));
        // Opening the tab is expected to record the screen name under the user's location key.
        assertEquals("profile_fragment", HomeTest.read(USER + "location"));
    }

    @Test
    public void tierFollowsStatus() {
        // Five entries cover statuses 0 to 4; 3 and 4 both map to Administrator.
        String[] tiers = {"Free account", "Subscriber", "Moderator", "Administrator", "Administrator"};
        // Each pass writes the status first and then opens a fresh MainActivity, so the tab loads
        // the new value.
        for (int status = 0; status < tiers.length; status++) {
            put(USER + "status", status);
            View profile = profile();
            assertEquals(tiers[status], text(profile, R.id.textViewAccount));
            // Renewal shows "-" only for the free status 0, otherwise "ON".
            assertEquals(status == 0 ? "-" : "ON", text(profile, R.id.renewal));
        }
    }

    @Test
    public void creditsArriveLiveAndReachTheWidget() {
        View profile = profile();
        assertEquals("-", text(profile, R.id.textView59));
        ((TextView) profile.findViewById(R.id.textView59)).setText("..");
        put(USER + "credits", 5);
        assertEquals("-", text(profile, R.id.textView59));

        // The service is created and listed as running in the shadow ActivityManager; the writes
        // that follow are then expected to reach its views.
        Robolectric.buildService(FloatingService.class).create();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new android.content.ComponentName(app, FloatingService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        put(USER + "credits", 3);
        assertEquals(3, HomeFragment.myCredits);
        assertEquals("3", FloatingService.credittextview.getText().toString());
        put(USER + "credits", 0);
        // The expected opaque card colour once credits reach 0.
        assertEquals(0xFFD14747, FloatingService.creditsCardView.getCardBackgroundColor().getDefaultColor());
        // Status 2 switches both the widget and the profile field to ∞.
        put(USER + "status", 2);
        assertEquals("∞", FloatingService.credittextview.getText().toString());
        assertEquals("∞", text(profile, R.id.textView59));

        ((TextView) profile.findViewById(R.id.textView59)).setText("..");
        // Drops the trailing slash to address the user node itself; the null value deletes it. The
        // field is still rewritten and expected to read ∞.
        put(USER.substring(0, USER.length() - 1), null);
        assertEquals("∞", text(profile, R.id.textView59));
    }

    @Test
    public void referralCardAsksForACodeThenShowsIt() {
        View profile = profile();
        // With loadedfully false, the card only shows a toast and opens no dialog.
        HomeFragment.loadedfully = false;
        profile.findViewById(R.id.cardPressedProfile_1).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Cannot contact server yet"));

        HomeFragment.loadedfully = true;
        profile.findViewById(R.id.cardPressedProfile_1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Declining closes the dialog and leaves MY_REFERRAL_CODE unset.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(HomeTest.read(USER + "MY_REFERRAL_CODE"));

        profile.findViewById(R.id.cardPressedProfile_1).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        int code = (Integer) HomeTest.read(USER + "MY_REFERRAL_CODE");
        // Confirming stores a six-digit code, from 100000 to 999999, and mirrors it in
        // HomeFragment.
        assertTrue(code >= 100000 && code <= 999999);
        assertEquals(code, HomeFragment.myReferralCode);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(transparent_referral.class.getName(), shown.getComponent().getClassName());
        transparent_referral referral = Robolectric.buildActivity(transparent_referral.class, shown).setup().get();
        assertEquals(String.valueOf(code), text(referral.getWindow().getDecorView(), R.id.referralCode));

        // Clearing the shadow first means the null check covers only this click. Once a code
        // exists, the card skips the dialog and opens the referral screen directly.
        ShadowAlertDialog.reset();
        profile.findViewById(R.id.cardPressedProfile_1).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(transparent_referral.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerCardCreatesTheStripeCustomer() {
        // The customer card is expected to create customers/local-user in Firestore with a "cus_"
        // Stripe id, the email and a dashboard link built from that id.
        profile().findViewById(R.id.cardPressedProfile_3).performClick();
        idle();
        com.google.android.gms.tasks.Task<DocumentSnapshot> doc =
                FirebaseFirestore.getInstance().collection("customers").document("local-user").get();
        idle();
        String id = doc.getResult().getString("stripeId");
        assertTrue(id.startsWith("cus_"));
        assertEquals("user@localhost", doc.getResult().getString("email"));
        assertEquals("https://dashboard.stripe.com/customers/" + id, doc.getResult().getString("stripeLink"));
    }

    @Test
    public void logsCardAddsARowAndRemoveAllDataDropsEverything() {
        View profile = profile();
        // Two taps are expected to add two LOGS rows; the first is checked for its location and
        // GOT_IT = 1.
        profile.findViewById(R.id.cardPressedProfile_2).performClick();
        profile.findViewById(R.id.cardPressedProfile_2).performClick();
        SQLiteDatabase db = app.openOrCreateDatabase("USER_DATA", Context.MODE_PRIVATE, null);
        android.database.Cursor rows = db.rawQuery("SELECT LOCATION, GOT_IT FROM LOGS", null);
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        assertEquals("Seattle Costco", rows.getString(0));
        assertEquals(1, rows.getInt(1));
        rows.close();
        db.close();

        // Stores a preference so the empty check below proves removeAllData cleared the
        // preferences, not just the database file.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("hideWidget", true).commit();
        profile.findViewById(R.id.removeAllData).performClick();
        assertFalse(app.getDatabasePath("USER_DATA").exists());
        assertTrue(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void signOutEndsTheSession() {
        // Signing out clears the Firebase user and finishes the activity from HomeTest.open.
        profile().findViewById(R.id.SignOutImageID).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(HomeTest.main.isFinishing());
    }

    @Test
    public void handlePurchaseConsumesThroughTheBillingClient() throws Exception {
        profile();
        // The profile fragment comes from the activity that open stored in HomeTest.main.
        profileFragment fragment = (profileFragment) HomeTest.main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // A Purchase built from JSON that holds only the token is enough for handlePurchase to log
        // the consume.
        fragment.handlePurchase(new Purchase("{\"purchaseToken\":\"token-1\"}"));
        // No Play Store here: the unpaid client answers the consume with "service disconnected".
        assertTrue(ShadowLog.getLogsForTag("TALVEN_PURCHASE").get(0).msg.startsWith("Consumed token-1 with response code -1"));
    }
}
