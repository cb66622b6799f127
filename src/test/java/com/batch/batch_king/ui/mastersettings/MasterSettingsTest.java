/*
 * Tests the Master settings tab through SettingsSteps. Each checkbox and slider is checked in up
 * to three places: shared preferences, the user's ADJUST_SETTING values in the database, and the
 * label next to it. presetWithMemory fakes the device's total RAM, applies the optimised preset
 * and checks the fields both memory tiers share.
 */
package com.batch.batch_king.ui.mastersettings;

import static com.batch.batch_king.SettingsSteps.prefs;
import static com.batch.batch_king.SettingsSteps.setting;
import static com.batch.batch_king.SettingsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.batch.batch_king.MainActivity;
import com.batch.batch_king.R;
import com.batch.batch_king.SettingsSteps;
import com.batch.batch_king.transparent_showinfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MasterSettingsTest {
    @Before
    public void fresh() {
        SettingsSteps.reset();
    }

    @Test
    public void masterSettingsJob() {
        MainActivity a = SettingsSteps.start("Master settings");
        // Defaults after reset: refresh 2000 ms is slider step 4 at 500 ms per step; position 10%
        // is step 7 at 5*7-25.
        assertEquals("0 milliseconds", text(a, R.id.textView1));
        assertEquals("2000 milliseconds", text(a, R.id.textView_settings_4));
        assertEquals("10% screen", text(a, R.id.textView_settings_8));
        assertTrue(((CheckBox) a.findViewById(R.id.acknowledge)).isChecked());

        a.findViewById(R.id.multiStores).performClick();
        // The default of true means a false result proves a false value was stored.
        assertFalse(prefs().getBoolean("multiStores", true));
        assertEquals(false, setting("ADJUST_SETTING/MULTI_STORE"));
        a.findViewById(R.id.hideApp).performClick();
        assertTrue(prefs().getBoolean("hideWidget", false));
        a.findViewById(R.id.acknowledge).performClick();
        assertFalse(prefs().getBoolean("acknowledge", true));

        SeekBar refresh = a.findViewById(R.id.seekBar_duration4);
        // Dragging to 75% of the track must move the bar off its default step 4. The step then
        // appears as step*500, e.g. step 6 gives 3000.
        SettingsSteps.drag(refresh, 0.75f);
        int step = refresh.getProgress();
        assertTrue(step != 4);
        assertEquals(step, prefs().getInt("settings_refresh_4", -1));
        assertEquals(step * 500, setting("ADJUST_SETTING/SETTING_4"));
        assertEquals(step * 500 + " milliseconds", text(a, R.id.textView_settings_4));

        SeekBar position = a.findViewById(R.id.seekBar_duration8);
        SettingsSteps.drag(position, 0.6f);
        // Progress maps to a screen percent at 5 per step minus 25, so step 7 gives 10 and step 0
        // gives -25.
        int percent = position.getProgress() * 5 - 25;
        assertTrue(position.getProgress() != 7);
        assertEquals(percent, setting("ADJUST_SETTING/SETTING_8"));
        assertEquals(percent + "% screen", text(a, R.id.textView_settings_8));
        // A freshly started MainActivity shows the new percent, so the value is read back from
        // storage, not only shown in place.
        assertEquals(percent + "% screen", text(SettingsSteps.start("Master settings"), R.id.textView_settings_8));

        // The info icon stores which entry to explain in a static before starting
        // transparent_showinfo.
        a.findViewById(R.id.imageclickinfo_9).performClick();
        assertEquals(9, transparent_showinfo.infoid);
        SettingsSteps.follow(transparent_showinfo.class);
    }

    @Test
    public void infoJob() {
        MainActivity a = SettingsSteps.start("Master settings");
        a.findViewById(R.id.imageclickinfo_12).performClick();
        transparent_showinfo info = SettingsSteps.follow(transparent_showinfo.class);
        assertTrue(text(info, R.id.textView8).startsWith("If this setting is enabled, personalized logs"));
        SettingsSteps.byText(info.getWindow().getDecorView(), "Close").performClick();
        assertTrue(info.isFinishing());
    }

    /**
     * The shadow ActivityManager reports the given total RAM. multiStores starts false so the
     * preset's true is visible.
     */
    private static MainActivity presetWithMemory(long bytes) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = bytes;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        prefs().edit().putBoolean("multiStores", false).commit();
        MainActivity a = SettingsSteps.start("Master settings");
        a.findViewById(R.id.loadOptimised).performClick();
        assertEquals(true, setting("ADJUST_SETTING/MULTI_STORE"));
        assertEquals(3000, setting("ADJUST_SETTING/SETTING_4"));
        assertEquals(0, setting("ADJUST_SETTING/SETTING_5"));
        assertEquals(10, setting("ADJUST_SETTING/SETTING_8"));
        assertEquals("10% screen", text(a, R.id.textView_settings_8));
        return a;
    }

    @Test
    public void presetForFourGigabytesOrMore() {
        // 4L << 30 is 4,294,967,296 bytes, which is expected to get the faster preset: step 1 at
        // 250 ms.
        MainActivity a = presetWithMemory(4L << 30);
        assertEquals(1, ((SeekBar) a.findViewById(R.id.seekBar_duration1)).getProgress());
        assertEquals(250, setting("ADJUST_SETTING/SETTING_1"));
        assertEquals(250, setting("ADJUST_SETTING/SETTING_2"));
        assertTrue(SettingsSteps.toast().contains("your phone is good"));
    }

    @Test
    public void presetForSmallerPhones() {
        // One byte under 4 GiB is expected to get the slower preset: step 2 at 500 ms, so 4 GiB is
        // the inclusive threshold.
        MainActivity a = presetWithMemory((4L << 30) - 1);
        assertEquals(2, ((SeekBar) a.findViewById(R.id.seekBar_duration1)).getProgress());
        assertEquals(500, setting("ADJUST_SETTING/SETTING_1"));
        assertEquals(4, prefs().getInt("settings_refresh_2", -1));
        assertTrue(SettingsSteps.toast().contains("your phone is older"));
    }
}
