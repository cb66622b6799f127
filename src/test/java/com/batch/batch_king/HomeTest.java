/*
 * Robolectric tests for the Home tab, plus static helpers that ProfileTest and ScoreboardTest
 * import. resetState clears the Firebase singletons and the static fields HomeFragment keeps, so
 * no test sees another test's values. put writes database paths and read fetches them; both drain
 * the main looper so callbacks have run before a test asserts. open starts MainActivity, taps a
 * tab by its label and keeps the activity in main. The Home tests write data with put before
 * calling open, so the fragment loads it on its first pass.
 */
package com.batch.batch_king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.view.ViewGroup;
import android.widget.TextView;

import com.batch.batch_king.ui.home.HomeFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Prefix for the test user's node. The trailing slash lets callers append a child key;
     * ProfileTest strips it to address the node itself.
     */
    static final String USER = "BATCH/BATCH_KING_USERS/local-user/";

    /**
     * HomeFragment keeps its state in static fields, so they are zeroed here along with the
     * Firebase singletons.
     */
    static void resetState() {
        FirebaseAuth.reset();
        FirebaseDatabase.reset();
        com.google.firebase.firestore.FirebaseFirestore.reset();
        HomeFragment.status = HomeFragment.myCredits = HomeFragment.iAmRefferedBy = HomeFragment.myReferralCode = 0;
        HomeFragment.promoEnabled = HomeFragment.loadedfully = false;
        HomeFragment.promoPercentage = 0;
    }

    /**
     * Takes alternating path and value arguments. An odd count throws
     * ArrayIndexOutOfBoundsException at n + 1, and a non-String path throws ClassCastException. A
     * null value goes into updateChildren, which deletes that node.
     */
    static void put(Object... pathsAndValues) {
        Map<String, Object> update = new HashMap<>();
        for (int n = 0; n < pathsAndValues.length; n += 2) update.put((String) pathsAndValues[n], pathsAndValues[n + 1]);
        // All pairs go out in one updateChildren call, so listeners see them as a single change.
        FirebaseDatabase.getInstance().getReference().updateChildren(update);
        idle();
    }

    static Object read(String path) {
        // get() only returns a Task; the idle below lets it complete before getResult, which
        // throws if the task is still pending.
        com.google.android.gms.tasks.Task<DataSnapshot> value = FirebaseDatabase.getInstance().getReference().child(path).get();
        idle();
        return value.getResult().getValue();
    }

    /**
     * Runs the main-looper tasks that are due now without advancing the clock, so delayed posts
     * stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The activity from the latest open; ProfileTest reads its fragment manager and finishing
     * state.
     */
    static MainActivity main;

    /** Starts the app and opens the tab with the given title, as the user does. */
    static View open(String tab) {
        // setup() drives the activity through create, start, resume and visible.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewGroup tabs = main.findViewById(R.id.tab_bar);
        for (int n = 0; n < tabs.getChildCount(); n++) {
            // Exact, case-sensitive label match; every matching child is clicked. If no label
            // matches, the default fragment stays. Each child is cast to TextView.
            if (((TextView) tabs.getChildAt(n)).getText().toString().equals(tab)) tabs.getChildAt(n).performClick();
        }
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView();
    }

    @Before
    public void setUp() {
        resetState();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabLabelsBreakOnlyBetweenWords() {
        open("Home");
        ViewGroup tabs = main.findViewById(R.id.tab_bar);
        for (int n = 0; n < tabs.getChildCount(); n++) {
            TextView tab = (TextView) tabs.getChildAt(n);
            // Checks each wrapped line after the first. For "Master " / "settings",
            // getLineStart(1) is 7 and charAt(6) is the space. A one-line label skips the loop.
            for (int line = 1; line < tab.getLineCount(); line++) {
                assertEquals(tab.getText() + " breaks inside a word", ' ', tab.getText().charAt(tab.getLayout().getLineStart(line) - 1));
            }
        }
    }

    @Test
    public void homeLoadsTheAccountAndTheSettings() {
        put(USER + "status", 0, USER + "credits", 5, USER + "MY_REFERRAL_CODE", 123456, USER + "REFERRED_BY", 7,
                "BATCH/BATCH_KING_SETTINGS/promoEnabled", true, "BATCH/BATCH_KING_SETTINGS/promoPercentage", 0.25);
        View home = open("Home");
        assertTrue(HomeFragment.loadedfully);
        assertEquals(5, HomeFragment.myCredits);
        assertEquals(123456, HomeFragment.myReferralCode);
        assertEquals(7, HomeFragment.iAmRefferedBy);
        // A delta of 0 demands the exact double that was stored.
        assertEquals(0.25, HomeFragment.promoPercentage, 0);
        // promoEnabled was stored as true, so the promo card is expected to be visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardViewShowPromoactive).getVisibility());
    }

    @Test
    public void cardsOpenTheScoreboardAndStartTheWidget() {
        // Zero credits, so the widget started below is expected to show "0".
        put(USER + "credits", 0);
        View home = open("Home");
        home.findViewById(R.id.scoreboardClick).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // next start.
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(transparent_scoreboard.class.getName(), started.getComponent().getClassName());

        home.findViewById(R.id.cardViewStart).performClick();
        Intent service = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingService.class.getName(), service.getComponent().getClassName());
        // Robolectric records startService without creating the service, so it is built from the
        // captured intent to check what it shows.
        Robolectric.buildService(FloatingService.class, service).create();
        assertEquals("0", FloatingService.credittextview.getText().toString());
        assertTrue(FloatingService.creditsCardView.isAttachedToWindow());
    }
}
