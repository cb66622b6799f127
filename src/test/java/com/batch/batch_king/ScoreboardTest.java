/*
 * Tests the scoreboard and the per-user stats screen against twelve seeded users. start takes the
 * next started activity, checks its class and builds it from that intent, so calls must follow the
 * order the app starts screens. The list is expected to hold the top ten by totalCaught. Tapping a
 * row puts the row's id in transparent_showprofile.userGuid before the stats screen opens.
 */
package com.batch.batch_king;

import static com.batch.batch_king.HomeTest.idle;
import static com.batch.batch_king.HomeTest.open;
import static com.batch.batch_king.HomeTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ScoreboardTest {
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        HomeTest.resetState();
        transparent_showprofile.userGuid = null;
        // For n from 1 to 12, (n*7)%13 gives 7, 1, 8, 2, 9, 3, 10, 4, 11, 5, 12, 6: all distinct,
        // so the order has no ties. totalMade is n*10.
        for (int n = 1; n <= 12; n++) {
            String user = "BATCH/BATCH_KING_USERS/u" + n + "/";
            // Stored out of order: the query sorts by totalCaught, not by key.
            put(user + "email", "shopper" + n + "@mail", user + "totalCaught", (n * 7) % 13, user + "totalMade", n * 10);
        }
    }

    private <T extends Activity> T start(Class<T> screen) {
        Intent next = app.getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void scoreboardListsTheTopTenAndOpensAUsersStats() {
        open("Home").findViewById(R.id.scoreboardClick).performClick();
        // The scoreboard is started first; its own launch of initLoading is next in the queue.
        transparent_scoreboard scoreboard = start(transparent_scoreboard.class);
        // The overlay started while reading closes once the list has arrived.
        assertTrue(start(initLoading.class).isFinishing());

        ListView list = scoreboard.findViewById(R.id.scoreboardList);
        assertEquals(10, list.getAdapter().getCount());
        // totalCaught is (n*7)%13: u11 has 12, u9 has 11 ... u3 has 8; u1 (7) and u12 (6) drop out
        String[] top = {"u11", "u9", "u7", "u5", "u3", "u1", "u12", "u10", "u8", "u6"};
        // Values 12 down to 3 fill the ten slots, so u4 with 2 and u2 with 1 are left out.
        assertEquals(java.util.Arrays.asList(top), scoreboard.guids);
        assertEquals("shopper11@mail", list.getAdapter().getItem(0));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("#1", ((TextView) row.findViewById(R.id.rowRank)).getText().toString());
        assertEquals("Caught: 12", ((TextView) row.findViewById(R.id.rowCaught)).getText().toString());

        // Position 2 is the third entry, u7, whose totalMade is 7*10, shown as "Made: $70".
        list.performItemClick(row, 2, 2);
        assertEquals("u7", transparent_showprofile.userGuid);
        transparent_showprofile stats = start(transparent_showprofile.class);
        idle();
        assertEquals("shopper7@mail", text(stats, R.id.text1));
        assertEquals("Made: $70", text(stats, R.id.text3));
        stats.closeMe(null);
        assertTrue(stats.isFinishing());
        scoreboard.CloseMe(null);
        assertTrue(scoreboard.isFinishing());
    }

    @Test
    public void profilePictureOpensTheSignedInUsersStats() {
        // userGuid is preset to u3, yet the profile picture is expected to show the signed-in
        // user. Caught is "-" with no totalCaught stored, and Last seen holds the location written
        // by opening the profile.
        transparent_showprofile.userGuid = "u3";
        put("BATCH/BATCH_KING_USERS/local-user/email", "user@localhost");
        open("Profile").findViewById(R.id.imageViewproflie).performClick();
        transparent_showprofile stats = start(transparent_showprofile.class);
        idle();
        assertEquals("user@localhost", text(stats, R.id.text1));
        assertEquals("Caught: -", text(stats, R.id.text2));
        assertEquals("Last seen: profile_fragment", text(stats, R.id.text5));
    }
}
