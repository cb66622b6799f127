/*
 * Opens the filter group editor from each group's card on the Filter groups tab and checks what it
 * shows for that group, where a dragged seek bar's value is saved in preferences and what lands in
 * the group's settings read back through SettingsSteps.setting. SettingsSteps also supplies the
 * app start, preferences, drag, text and toast helpers.
 */
package com.batch.batch_king;

import static com.batch.batch_king.SettingsSteps.prefs;
import static com.batch.batch_king.SettingsSteps.setting;
import static com.batch.batch_king.SettingsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterGroupEditorTest {
    @Before
    public void fresh() {
        SettingsSteps.reset();
    }

    private static transparent_settingsShow open(int group) {
        MainActivity a = SettingsSteps.start("Filter groups");
        // The card id is looked up by name, filterCard_1 to filterCard_5, so one helper serves
        // every group.
        a.findViewById(a.getResources().getIdentifier("filterCard_" + group, "id", a.getPackageName())).performClick();
        return SettingsSteps.follow(transparent_settingsShow.class);
    }

    private static int titleColour(transparent_settingsShow e) {
        // The title's background must be a ColorDrawable for this cast; the tests expect green for
        // an enabled group and red for one that is off.
        return ((ColorDrawable) e.findViewById(R.id.textView69).getBackground()).getColor();
    }

    @Test
    public void editorJob() {
        // Group 2 is ticked and its price limit set to 70 before the editor opens, so the editor
        // must load both from preferences.
        prefs().edit().putBoolean("filter_2", true).putInt("filter2_settings_1", 70).commit();
        transparent_settingsShow e = open(2);
        assertEquals("FILTER GROUP 2", text(e, R.id.textView69));
        assertEquals(Color.parseColor("#3EA65B"), titleColour(e));
        assertEquals(70, ((SeekBar) e.findViewById(R.id.seekBar_duration1)).getProgress());
        assertEquals("Only batches where price is greater than $70 will be accepted.", text(e, R.id.textView1));
        assertEquals("Only batches which has less than 100 units will be accepted.", text(e, R.id.textView4));

        SeekBar miles = e.findViewById(R.id.seekBar_duration3);
        SettingsSteps.drag(miles, 0.5f);
        int chosen = miles.getProgress();
        // The drag must move the miles bar off 20, or the save checks below would pass without any
        // change.
        assertTrue(chosen != 20);
        assertEquals("Only batches which are below " + chosen + " miles will be accepted.", text(e, R.id.textView3));
        assertEquals("Settings updated!", SettingsSteps.toast());
        assertEquals(chosen, prefs().getInt("filter2_settings_3", -1));
        // Group 2's keys carry a filter2_ prefix, and saving one limit leaves the others as they
        // were.
        assertEquals(70, prefs().getInt("filter2_settings_1", -1));
        assertEquals(chosen, setting("GROUP_SETTING_2/settings_3"));
        assertEquals(true, setting("GROUP_SETTING_2/group_enabled"));

        SettingsSteps.byText(e.getWindow().getDecorView(), "Close").performClick();
        assertTrue(e.isFinishing());
    }

    /** A fresh group 1 is off in the list, so the editor shows it red and saves it as off. */
    @Test
    public void groupOneIsOffUntilTicked() {
        transparent_settingsShow e = open(1);
        assertEquals(Color.parseColor("#D36543"), titleColour(e));
        SettingsSteps.drag(e.findViewById(R.id.seekBar_duration5), 0.2f);
        assertEquals(false, setting("GROUP_SETTING_1/group_enabled"));
        // Group 1's limits are saved under plain settings_N keys, unlike group 2's filter2_ keys.
        assertEquals(((SeekBar) e.findViewById(R.id.seekBar_duration5)).getProgress(), prefs().getInt("settings_5", -1));
    }

    /** Group 5's save names the user in two ways; all five limits must reach the same user. */
    @Test
    public void groupFiveSavesAllLimitsUnderOneUser() {
        transparent_settingsShow e = open(5);
        SettingsSteps.drag(e.findViewById(R.id.seekBar_duration2), 0.9f);
        // The untouched first and fifth limits are written too, as 50 and 60, under the same group
        // node as the dragged one.
        assertEquals(50, setting("GROUP_SETTING_5/settings_1"));
        assertEquals(((SeekBar) e.findViewById(R.id.seekBar_duration2)).getProgress(), setting("GROUP_SETTING_5/settings_2"));
        assertEquals(60, setting("GROUP_SETTING_5/settings_5"));
    }
}
