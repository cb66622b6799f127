/*
 * Tests, under Robolectric, the "Filter groups" settings screen of MainActivity by checking what
 * each control leaves behind: preference flags, values read through SettingsSteps.setting, toasts,
 * checkbox labels, text colours, icons and the static fields read by transparent_settingsShow and
 * transparent_showinfo. Each test writes any state it seeds, such as a preference or rows in the
 * PERSONALISED table, before SettingsSteps.start, so the screen is built from that state.
 */
package com.batch.batch_king.ui.settings;

import static com.batch.batch_king.SettingsSteps.prefs;
import static com.batch.batch_king.SettingsSteps.setting;
import static com.batch.batch_king.SettingsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.batch.batch_king.MainActivity;
import com.batch.batch_king.R;
import com.batch.batch_king.SettingsSteps;
import com.batch.batch_king.transparent_settingsShow;
import com.batch.batch_king.transparent_showinfo;
import com.google.firebase.auth.FirebaseAuth;

import database.SettingsDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterGroupsTest {
    @Before
    public void fresh() {
        SettingsSteps.reset();
    }

    @Test
    public void filterGroupsJob() {
        MainActivity a = SettingsSteps.start("Filter groups");
        assertEquals("Tick to enable the filter", text(a, R.id.checkBox_new_1));
        assertEquals(false, setting("GROUP_SETTING_1/group_enabled"));
        assertEquals(60, setting("GROUP_SETTING_5/settings_5"));
        assertEquals(10, setting("ADJUST_SETTING/SETTING_8"));
        // Opening the screen is expected to store "settings_fragment" as the signed-in user's
        // location, under a path built from that user's uid.
        assertEquals("settings_fragment",
                SettingsSteps.db("BATCH/BATCH_KING_USERS/" + FirebaseAuth.getInstance().getUid() + "/location"));

        // Ticking group 2 is expected to write the flag in two places, the local preference
        // filter_2 and the group's stored setting, and to swap the label to the untick text.
        a.findViewById(R.id.checkBox_new_2).performClick();
        assertTrue(prefs().getBoolean("filter_2", false));
        assertEquals(true, setting("GROUP_SETTING_2/group_enabled"));
        assertEquals("Untick to disable the filter", text(a, R.id.checkBox_new_2));

        // Tapping card 3 stores the group number in a static field of transparent_settingsShow,
        // which is checked before follow moves on.
        a.findViewById(R.id.filterCard_3).performClick();
        assertEquals(3, transparent_settingsShow.whichProfileSelected);
        SettingsSteps.follow(transparent_settingsShow.class);

        // Loading the optimised values turns group 5 on, stores 85 as its settings_1 and redraws
        // checkbox 5 as ticked, and one toast confirms it.
        a.findViewById(R.id.loadOptimised).performClick();
        assertEquals("Settings updated!", SettingsSteps.toast());
        assertEquals(true, setting("GROUP_SETTING_5/group_enabled"));
        assertEquals(85, setting("GROUP_SETTING_5/settings_1"));
        assertEquals("Untick to disable the filter", text(a, R.id.checkBox_new_5));

        a.findViewById(R.id.loadpersonalised).performClick();
        assertEquals("Personalised data collected: 0 of 7 days, 0 records.", SettingsSteps.toast());

        // The info icon numbered 10 sets infoid to 11, and clicking imageView51 sets it back to 0.
        a.findViewById(R.id.imageclickinfo_10).performClick();
        assertEquals(11, transparent_showinfo.infoid);
        SettingsSteps.follow(transparent_showinfo.class);
        a.findViewById(R.id.imageView51).performClick();
        assertEquals(0, transparent_showinfo.infoid);
    }

    @Test
    public void groupsAreRedrawnFromSavedStateAndOnUntick() {
        prefs().edit().putBoolean("filter_4", true).commit();
        MainActivity a = SettingsSteps.start("Filter groups");
        CheckBox box = a.findViewById(R.id.checkBox_new_4);
        assertTrue(box.isChecked());
        assertDrawn(a, R.id.textView_new_4, R.id.filterimg_4, "#73DA31", R.drawable.settings_new);
        assertDrawn(a, R.id.textView_new_1, R.id.filterimg_1, "#F89375", R.drawable.settings_new_off);

        // Unticking writes false to both the preference and the group setting, and redraws the
        // label, colour and icon in the off style that group 1 showed above.
        box.performClick();
        assertFalse(prefs().getBoolean("filter_4", true));
        assertEquals(false, setting("GROUP_SETTING_4/group_enabled"));
        assertEquals("Tick to enable the filter", box.getText().toString());
        assertDrawn(a, R.id.textView_new_4, R.id.filterimg_4, "#F89375", R.drawable.settings_new_off);
    }

    /**
     * Compares the text colour as a parsed int, and the icon by the resource id that Robolectric's
     * shadow records for the resource a drawable was loaded from.
     */
    private static void assertDrawn(MainActivity a, int textId, int imageId, String colour, int icon) {
        assertEquals(Color.parseColor(colour), ((TextView) a.findViewById(textId)).getCurrentTextColor());
        ImageView image = a.findViewById(imageId);
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void personalisedCountsDistinctDaysAndAllRecords() {
        // Rows go straight into the app's own PERSONALISED table. Two rows share one RECORD_DATE,
        // so the three records span two distinct days and the toast reads "2 of 7 days, 3
        // records".
        SQLiteDatabase db = new SettingsDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String day : new String[] {"2026-01-01", "2026-01-01", "2026-01-02"}) {
            ContentValues row = new ContentValues();
            row.put("STATION_ID", "s" + day);
            row.put("RECORD_DATE", day);
            row.put("PRICE", 30);
            db.insert("PERSONALISED", null, row);
        }
        db.close();
        MainActivity a = SettingsSteps.start("Filter groups");
        a.findViewById(R.id.loadpersonalised).performClick();
        assertEquals("Personalised data collected: 2 of 7 days, 3 records.", SettingsSteps.toast());
    }
}
