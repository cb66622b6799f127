/*
 * Shows the settings screen for five filter groups and keeps three copies of their state in step:
 * the app's private SharedPreferences, the user's node in Firebase Realtime Database, and the
 * check boxes, labels and icons on screen. loadalldata and its static twin loadalldataFromOther
 * read every filter flag and numeric setting from preferences, write them all to Firebase in one
 * updateChildren call, then repaint the five filter rows. loadOptimisedSettings writes a fixed
 * preset into preferences through changeSettingsSave before running that same refresh.
 * onCreateView must bind the views and open preferences before the first refresh, and only
 * attaches the listeners afterwards. loadPersonalisedInfo reads row counts from a local SQLite
 * table into two fields.
 */
package com.batch.batch_king.ui.settings;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.batch.batch_king.PrefsHelper;
import com.batch.batch_king.R;
import com.batch.batch_king.transparent_showinfo;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import database.SettingsDatabaseHelper;
import app.settings.ui.FragmentSettingsBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import toast.ToastMaker;

public class SettingsFragment extends Fragment {
    /**
     * Set in onCreateView and set to null in onDestroyView, so it is only valid while the fragment
     * has a view.
     */
    private FragmentSettingsBinding binding;
    private DashboardViewModel dashboardViewModel;
    /**
     * The same view as binding.getRoot(). Every instance method uses it for its Context and view
     * lookups, so they all expect onCreateView to have run.
     */
    View root;
    /**
     * The private preferences file named after the package. loadalldataFromOther opens the same
     * file, so both refresh paths read the same keys.
     */
    SharedPreferences sharedPreferences;
    /**
     * Points at the database root. Every write passes keys that are full slash-separated paths
     * from the root, so one map can touch many nodes.
     */
    public DatabaseReference mDatabase;
    public FirebaseAuth mAuth;

    /**
     * Filled once in onCreateView from the layout. loadalldata sets their checked state, text and
     * colour from the filter_N flags.
     */
    CheckBox checkbox1,checkbox2,checkbox3,checkbox4,checkbox5;
    TextView textView_new_1,textView_new_2,textView_new_3,textView_new_4,textView_new_5;
    ImageView filterimg_1,filterimg_2,filterimg_3,filterimg_4,filterimg_5;
    CardView loadOptimised;
    /**
     * Static handle on the current view, so loadalldataFromOther can repaint this screen without a
     * fragment instance. It is null before the first onCreateView and after onDestroyView.
     */
    static View staticRoot;

    /**
     * Filled by loadPersonalisedInfo from the PERSONALISED table. They stay 0 if the query fails,
     * because the exception is swallowed.
     */
    int totalCollectedDays = 0;
    int totalCollectedRecords = 0;

    /**
     * Applies a fixed preset: it turns on all five groups, numbers them 1 to 5, and loads the
     * per-group values from changeSettingsSave. loadalldata then pushes the result to Firebase and
     * repaints the rows, and a toast confirms it. The order matters: the refresh reads back from
     * preferences, so it must run after the writes.
     */
    final void loadOptimisedSettings() {
        // All five flags go to true, so the next refresh shows every row as enabled and writes
        // group_enabled=true for each group.
        PrefsHelper.putBoolean(sharedPreferences, "filter_1", true);
        PrefsHelper.putBoolean(sharedPreferences, "filter_2", true);
        PrefsHelper.putBoolean(sharedPreferences, "filter_3", true);
        PrefsHelper.putBoolean(sharedPreferences, "filter_4", true);
        PrefsHelper.putBoolean(sharedPreferences, "filter_5", true);
        // Each filter_intN gets the value N, from 1 for the first group to 5 for the fifth.
        PrefsHelper.putInt(sharedPreferences, "filter_int1", 1);
        PrefsHelper.putInt(sharedPreferences, "filter_int2", 2);
        PrefsHelper.putInt(sharedPreferences, "filter_int3", 3);
        PrefsHelper.putInt(sharedPreferences, "filter_int4", 4);
        // This key is written straight through an editor with apply instead of through
        // PrefsHelper. It still lands in the same preferences file.
        sharedPreferences.edit().putInt("filter_int5", 5).apply();

        // This call overwrites all 25 numeric group settings before loadalldata reads and uploads
        // them.
        changeSettingsSave();
        loadalldata();
        // The toast uses root's Context, so this method only works while the view exists.
        ToastMaker.create(root.getContext(),
                "Settings updated!",
                Toast.LENGTH_LONG).show();
    }

    /**
     * Static copy of loadalldata for callers that hold no fragment reference. It reads the
     * preferences and views through staticRoot, builds the same Firebase update and repaints the
     * same five rows. staticRoot must be non-null, so the fragment's view has to be alive; after
     * onDestroyView the first line would throw.
     */
    public static void loadalldataFromOther(){

        // Opens the same package-named private file as onCreateView, so the values match what the
        // instance methods write.
        SharedPreferences sharedPreferences_2 = staticRoot.getContext().getSharedPreferences(staticRoot.getContext().getPackageName(),
                Context.MODE_PRIVATE);
        // Gets local Firebase handles because a static method cannot reach the instance fields
        // mDatabase and mAuth.
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        // The views are looked up again on every call instead of reusing the instance fields, so
        // the method always works on whatever view staticRoot holds at that moment.
        CheckBox checkbox1 = staticRoot.findViewById(R.id.checkBox_new_1),
                checkbox2 = staticRoot.findViewById(R.id.checkBox_new_2),
                checkbox3 = staticRoot.findViewById(R.id.checkBox_new_3),
                checkbox4 = staticRoot.findViewById(R.id.checkBox_new_4),
                checkbox5 = staticRoot.findViewById(R.id.checkBox_new_5);
        TextView textView_new_1 = staticRoot.findViewById(R.id.textView_new_1),
                textView_new_2 = staticRoot.findViewById(R.id.textView_new_2),
                textView_new_3 = staticRoot.findViewById(R.id.textView_new_3),
                textView_new_4 = staticRoot.findViewById(R.id.textView_new_4),
                textView_new_5 = staticRoot.findViewById(R.id.textView_new_5);
        ImageView filterimg_1 = staticRoot.findViewById(R.id.filterimg_1),
                filterimg_2 = staticRoot.findViewById(R.id.filterimg_2),
                filterimg_3 = staticRoot.findViewById(R.id.filterimg_3),
                filterimg_4 = staticRoot.findViewById(R.id.filterimg_4),
                filterimg_5 = staticRoot.findViewById(R.id.filterimg_5);

        // A flag that has never been written reads as false, so a fresh install shows all five
        // groups as disabled.
        boolean filter_1 = sharedPreferences_2.getBoolean("filter_1", false);
        boolean filter_2 = sharedPreferences_2.getBoolean("filter_2", false);
        boolean filter_3 = sharedPreferences_2.getBoolean("filter_3", false);
        boolean filter_4 = sharedPreferences_2.getBoolean("filter_4", false);
        boolean filter_5 = sharedPreferences_2.getBoolean("filter_5", false);
        // Everything that touches the current user is inside this try. If there is no signed-in
        // user, the getUid call throws, nothing is uploaded, and the repaint below still runs.
        try {
            Map<String, Object> newValue = new HashMap<String, Object>();

            // Keys take the form
            // BATCH/BATCH_KING_USER_SETTINGS/<uid>/GROUP_SETTING_<n>/group_enabled, one per group,
            // with the flag as a Boolean.
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "1" + "/" + "group_enabled", filter_1);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "2" + "/" + "group_enabled", filter_2);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "3" + "/" + "group_enabled", filter_3);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "4" + "/" + "group_enabled", filter_4);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "5" + "/" + "group_enabled", filter_5);

            // These defaults apply only when a key is missing. Each stored value is scaled below
            // before upload.
            int settings_refresh = sharedPreferences_2.getInt("settings_refresh", 0);
            int settings_refresh_2 = sharedPreferences_2.getInt("settings_refresh_2", 1);
            int settings_refresh_4 = sharedPreferences_2.getInt("settings_refresh_4", 4);
            int settings_refresh_5 = sharedPreferences_2.getInt("settings_refresh_5", 2);
            int settings_refresh_8 = sharedPreferences_2.getInt("settings_refresh_8", 7);
            boolean multiStores = sharedPreferences_2.getBoolean("multiStores", true);

            // The value is multiplied before upload: SETTING_1 is the stored value times 250, so
            // the default 0 gives 0 and a stored 3 gives 750.
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "1", settings_refresh * 250);
            // With the defaults, SETTING_2 is 1*125=125, SETTING_4 is 4*500=2000, and SETTING_5 is
            // 2*100=200.
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "2", settings_refresh_2 * 125);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "4", settings_refresh_4 * 500);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "5", settings_refresh_5 * 100);
            // SETTING_8 is linear with an offset, value*5-25: the default 7 gives 10, and a stored
            // 5 gives 0.
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "8", settings_refresh_8 * 5 - 25);
            // MULTI_STORE is uploaded as is and defaults to true when the key is absent.
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "MULTI_STORE", multiStores);

            // Group 1 reads the unprefixed keys settings_1 to settings_5. Groups 2 to 5 use keys
            // with a filter prefix inside the loop below. Both paths fall back to the same
            // defaults of 50, 5, 20, 100 and 60.
            int default_1 = sharedPreferences_2.getInt("settings_1", 50);
            int default_2 = sharedPreferences_2.getInt("settings_2", 5);
            int default_3 = sharedPreferences_2.getInt("settings_3", 20);
            int default_4 = sharedPreferences_2.getInt("settings_4", 100);
            int default_5 = sharedPreferences_2.getInt("settings_5", 60);

            // All five groups end up in the same map, so one mDatabase.updateChildren call carries every group
            // setting together with the flags and adjust settings.
            for (int i = 1;i<=5;i++) {
                if (i==1){
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_1", default_1);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_2", default_2);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_3", default_3);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_4", default_4);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_5", default_5);
                }else {
                    // For i=3 this reads "filter3_settings_1" to "filter3_settings_5", the same
                    // keys changeSettingsSave writes for the third group.
                    int will_1 = sharedPreferences_2.getInt("filter" + String.valueOf(i) + "_settings_1", 50);
                    int will_2 = sharedPreferences_2.getInt("filter" + String.valueOf(i) + "_settings_2", 5);
                    int will_3 = sharedPreferences_2.getInt("filter" + String.valueOf(i) + "_settings_3", 20);
                    int will_4 = sharedPreferences_2.getInt("filter" + String.valueOf(i) + "_settings_4", 100);
                    int will_5 = sharedPreferences_2.getInt("filter" + String.valueOf(i) + "_settings_5", 60);

                    // The uploaded leaf names are settings_1 to settings_5 for every group,
                    // whatever the local key was called.
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_1", will_1);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_2", will_2);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_3", will_3);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_4", will_4);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_5", will_5);
                }
            }

            // Because each key is a full path, updateChildren writes only those leaves and leaves
            // other children under the user's node untouched. The call is not awaited and has no
            // completion listener.
            mDatabase.updateChildren(newValue);
        } catch (Exception ignore) {
        }

        //reload the whole thing
        if (filter_1){
            // Enabled row: the check box is ticked, and it and the label get the enabled colour
            // and the settings_new icon. This repaint runs after the upload attempt whether or not
            // it succeeded.
            checkbox1.setText("Untick to disable the filter");
            checkbox1.setChecked(true);
            checkbox1.setTextColor(Color.parseColor("#73DA31"));
            textView_new_1.setTextColor(Color.parseColor("#73DA31"));
            textView_new_1.setText("Filter 1 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
            filterimg_1.setImageResource(R.drawable.settings_new);
        }else{
            // Disabled row: the check box is unticked, and it and the label get the other colour
            // and the settings_new_off icon.
            checkbox1.setText("Tick to enable the filter");
            checkbox1.setChecked(false);
            checkbox1.setTextColor(Color.parseColor("#F89375"));
            filterimg_1.setImageResource(R.drawable.settings_new_off);
            textView_new_1.setTextColor(Color.parseColor("#F89375"));
            textView_new_1.setText("Filter 1 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }

        // Rows 2 to 5 repeat the same pattern with their own views and flag.
        if (filter_2){
            filterimg_2.setImageResource(R.drawable.settings_new);
            checkbox2.setText("Untick to disable the filter");
            checkbox2.setChecked(true);
            checkbox2.setTextColor(Color.parseColor("#73DA31"));
            textView_new_2.setTextColor(Color.parseColor("#73DA31"));
            textView_new_2.setText("Filter 2 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
        }else{
            checkbox2.setText("Tick to enable the filter");
            checkbox2.setChecked(false);
            checkbox2.setTextColor(Color.parseColor("#F89375"));
            filterimg_2.setImageResource(R.drawable.settings_new_off);
            textView_new_2.setTextColor(Color.parseColor("#F89375"));
            textView_new_2.setText("Filter 2 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }

        if (filter_3){
            filterimg_3.setImageResource(R.drawable.settings_new);
            checkbox3.setText("Untick to disable the filter");
            checkbox3.setChecked(true);
            checkbox3.setTextColor(Color.parseColor("#73DA31"));
            textView_new_3.setText("Filter 3 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
            textView_new_3.setTextColor(Color.parseColor("#73DA31"));
        }else{
            checkbox3.setText("Tick to enable the filter");
            checkbox3.setChecked(false);
            checkbox3.setTextColor(Color.parseColor("#F89375"));
            filterimg_3.setImageResource(R.drawable.settings_new_off);
            textView_new_3.setTextColor(Color.parseColor("#F89375"));
            textView_new_3.setText("Filter 3 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }

        if (filter_4){
            filterimg_4.setImageResource(R.drawable.settings_new);
            checkbox4.setText("Untick to disable the filter");
            checkbox4.setChecked(true);
            checkbox4.setTextColor(Color.parseColor("#73DA31"));
            textView_new_4.setText("Filter 4 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
            textView_new_4.setTextColor(Color.parseColor("#73DA31"));
        }else{
            checkbox4.setText("Tick to enable the filter");
            checkbox4.setChecked(false);
            checkbox4.setTextColor(Color.parseColor("#F89375"));
            filterimg_4.setImageResource(R.drawable.settings_new_off);
            textView_new_4.setTextColor(Color.parseColor("#F89375"));
            textView_new_4.setText("Filter 4 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }

        if (filter_5){
            filterimg_5.setImageResource(R.drawable.settings_new);
            checkbox5.setText("Untick to disable the filter");
            checkbox5.setChecked(true);
            checkbox5.setTextColor(Color.parseColor("#73DA31"));
            textView_new_5.setText("Filter 5 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
            textView_new_5.setTextColor(Color.parseColor("#73DA31"));
        }else{
            checkbox5.setText("Tick to enable the filter");
            checkbox5.setChecked(false);
            checkbox5.setTextColor(Color.parseColor("#F89375"));
            filterimg_5.setImageResource(R.drawable.settings_new_off);
            textView_new_5.setTextColor(Color.parseColor("#F89375"));
            textView_new_5.setText("Filter 5 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }


    }

    /**
     * Writes the preset numeric values for all five groups, 25 keys in total. It only touches
     * preferences; callers must run loadalldata afterwards to upload and repaint.
     */
    public void changeSettingsSave(){
        // Group 1 uses the unprefixed keys, matching what the refresh methods read for i==1.
        PrefsHelper.putInt(sharedPreferences, "settings_1", 20);
        PrefsHelper.putInt(sharedPreferences, "settings_2", 1);
        PrefsHelper.putInt(sharedPreferences, "settings_3", 8);
        PrefsHelper.putInt(sharedPreferences, "settings_4", 40);
        PrefsHelper.putInt(sharedPreferences, "settings_5", 35);

        // Groups 2 to 5 use "filterN_settings_k" keys. Their preset values rise from group to
        // group: settings_1 goes 35, 45, 60, 85.
        PrefsHelper.putInt(sharedPreferences, "filter2_settings_1", 35);
        PrefsHelper.putInt(sharedPreferences, "filter2_settings_2", 2);
        PrefsHelper.putInt(sharedPreferences, "filter2_settings_3", 12);
        PrefsHelper.putInt(sharedPreferences, "filter2_settings_4", 50);
        PrefsHelper.putInt(sharedPreferences, "filter2_settings_5", 45);

        PrefsHelper.putInt(sharedPreferences, "filter3_settings_1", 45);
        PrefsHelper.putInt(sharedPreferences, "filter3_settings_2", 2);
        PrefsHelper.putInt(sharedPreferences, "filter3_settings_3", 14);
        PrefsHelper.putInt(sharedPreferences, "filter3_settings_4", 60);
        PrefsHelper.putInt(sharedPreferences, "filter3_settings_5", 50);

        PrefsHelper.putInt(sharedPreferences, "filter4_settings_1", 60);
        PrefsHelper.putInt(sharedPreferences, "filter4_settings_2", 2);
        PrefsHelper.putInt(sharedPreferences, "filter4_settings_3", 16);
        PrefsHelper.putInt(sharedPreferences, "filter4_settings_4", 80);
        PrefsHelper.putInt(sharedPreferences, "filter4_settings_5", 65);

        // Group 5 has the highest preset in every position: 85, 3, 20, 100, 80.
        PrefsHelper.putInt(sharedPreferences, "filter5_settings_1", 85);
        PrefsHelper.putInt(sharedPreferences, "filter5_settings_2", 3);
        PrefsHelper.putInt(sharedPreferences, "filter5_settings_3", 20);
        PrefsHelper.putInt(sharedPreferences, "filter5_settings_4", 100);
        PrefsHelper.putInt(sharedPreferences, "filter5_settings_5", 80);
    }





    /**
     * Instance version of the refresh. It uses the fields set in onCreateView, so it must not run
     * before they are assigned. It uploads every flag and setting to Firebase in one update, then
     * repaints the five rows from the same flags it read.
     */
    public void loadalldata(){
        // The flags are read once and used both for the upload and for the repaint, so the two
        // always agree within a call.
        boolean filter_1 = sharedPreferences.getBoolean("filter_1", false);
        boolean filter_2 = sharedPreferences.getBoolean("filter_2", false);
        boolean filter_3 = sharedPreferences.getBoolean("filter_3", false);
        boolean filter_4 = sharedPreferences.getBoolean("filter_4", false);
        boolean filter_5 = sharedPreferences.getBoolean("filter_5", false);
        // A missing user or any other failure while building or sending the map is swallowed. The
        // repaint still runs from the local flags.
        try {
            Map<String, Object> newValue = new HashMap<String, Object>();

            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "1" + "/" + "group_enabled", filter_1);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "2" + "/" + "group_enabled", filter_2);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "3" + "/" + "group_enabled", filter_3);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "4" + "/" + "group_enabled", filter_4);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "GROUP_SETTING_" + "5" + "/" + "group_enabled", filter_5);

            // Same defaults and scaling as loadalldataFromOther. With nothing stored, SETTING_4
            // uploads as 4*500=2000.
            int settings_refresh = sharedPreferences.getInt("settings_refresh", 0);
            int settings_refresh_2 = sharedPreferences.getInt("settings_refresh_2", 1);
            int settings_refresh_4 = sharedPreferences.getInt("settings_refresh_4", 4);
            int settings_refresh_5 = sharedPreferences.getInt("settings_refresh_5", 2);
            int settings_refresh_8 = sharedPreferences.getInt("settings_refresh_8", 7);
            boolean multiStores = sharedPreferences.getBoolean("multiStores", true);

            // SETTING_1 is the stored value times 250.
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "1", settings_refresh * 250);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "2", settings_refresh_2 * 125);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "4", settings_refresh_4 * 500);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "5", settings_refresh_5 * 100);
            // SETTING_8 is value*5-25, so the default 7 uploads as 10.
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "SETTING_" + "8", settings_refresh_8 * 5 - 25);
            newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid()
                    + "/" + "ADJUST_SETTING" + "/" + "MULTI_STORE", multiStores);

            // Group 1 settings come from the unprefixed keys written by changeSettingsSave.
            int default_1 = sharedPreferences.getInt("settings_1", 50);
            int default_2 = sharedPreferences.getInt("settings_2", 5);
            int default_3 = sharedPreferences.getInt("settings_3", 20);
            int default_4 = sharedPreferences.getInt("settings_4", 100);
            int default_5 = sharedPreferences.getInt("settings_5", 60);


            // The loop runs for groups 1 to 5. Only i==1 uses the values read above; the other
            // groups read their own prefixed keys.
            for (int i = 1;i<=5;i++) {
                if (i==1){
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_1", default_1);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_2", default_2);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_3", default_3);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_4", default_4);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_5", default_5);
                }else {
                    // Missing prefixed keys fall back to the same defaults as group 1.
                    int will_1 = sharedPreferences.getInt("filter" + String.valueOf(i) + "_settings_1", 50);
                    int will_2 = sharedPreferences.getInt("filter" + String.valueOf(i) + "_settings_2", 5);
                    int will_3 = sharedPreferences.getInt("filter" + String.valueOf(i) + "_settings_3", 20);
                    int will_4 = sharedPreferences.getInt("filter" + String.valueOf(i) + "_settings_4", 100);
                    int will_5 = sharedPreferences.getInt("filter" + String.valueOf(i) + "_settings_5", 60);

                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_1", will_1);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_2", will_2);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_3", will_3);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_4", will_4);
                    newValue.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/" + "GROUP_SETTING_" + String.valueOf(i) + "/" + "settings_5", will_5);
                }
            }

            // Not awaited; a failed write is not reported.
            mDatabase.updateChildren(newValue);
        } catch (Exception ignore) {
        }

        //reload the whole thing
        if (filter_1){
            // setChecked notifies an attached OnCheckedChangeListener only when the state actually
            // changes. On the first call from onCreateView no listener is attached yet.
            checkbox1.setText("Untick to disable the filter");
            checkbox1.setChecked(true);
            checkbox1.setTextColor(Color.parseColor("#73DA31"));
            textView_new_1.setTextColor(Color.parseColor("#73DA31"));
            textView_new_1.setText("Filter 1 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
            filterimg_1.setImageResource(R.drawable.settings_new);
        }else{
            // The disabled state sets every view explicitly, so a row that was enabled is fully
            // reset.
            checkbox1.setText("Tick to enable the filter");
            checkbox1.setChecked(false);
            checkbox1.setTextColor(Color.parseColor("#F89375"));
            filterimg_1.setImageResource(R.drawable.settings_new_off);
            textView_new_1.setTextColor(Color.parseColor("#F89375"));
            textView_new_1.setText("Filter 1 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }

        if (filter_2){
            filterimg_2.setImageResource(R.drawable.settings_new);
            checkbox2.setText("Untick to disable the filter");
            checkbox2.setChecked(true);
            checkbox2.setTextColor(Color.parseColor("#73DA31"));
            textView_new_2.setTextColor(Color.parseColor("#73DA31"));
            textView_new_2.setText("Filter 2 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
        }else{
            checkbox2.setText("Tick to enable the filter");
            checkbox2.setChecked(false);
            checkbox2.setTextColor(Color.parseColor("#F89375"));
            filterimg_2.setImageResource(R.drawable.settings_new_off);
            textView_new_2.setTextColor(Color.parseColor("#F89375"));
            textView_new_2.setText("Filter 2 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }

        if (filter_3){
            filterimg_3.setImageResource(R.drawable.settings_new);
            checkbox3.setText("Untick to disable the filter");
            checkbox3.setChecked(true);
            checkbox3.setTextColor(Color.parseColor("#73DA31"));
            textView_new_3.setText("Filter 3 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
            textView_new_3.setTextColor(Color.parseColor("#73DA31"));
        }else{
            checkbox3.setText("Tick to enable the filter");
            checkbox3.setChecked(false);
            checkbox3.setTextColor(Color.parseColor("#F89375"));
            filterimg_3.setImageResource(R.drawable.settings_new_off);
            textView_new_3.setTextColor(Color.parseColor("#F89375"));
            textView_new_3.setText("Filter 3 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }

        if (filter_4){
            filterimg_4.setImageResource(R.drawable.settings_new);
            checkbox4.setText("Untick to disable the filter");
            checkbox4.setChecked(true);
            checkbox4.setTextColor(Color.parseColor("#73DA31"));
            textView_new_4.setText("Filter 4 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
            textView_new_4.setTextColor(Color.parseColor("#73DA31"));
        }else{
            checkbox4.setText("Tick to enable the filter");
            checkbox4.setChecked(false);
            checkbox4.setTextColor(Color.parseColor("#F89375"));
            filterimg_4.setImageResource(R.drawable.settings_new_off);
            textView_new_4.setTextColor(Color.parseColor("#F89375"));
            textView_new_4.setText("Filter 4 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }

        if (filter_5){
            filterimg_5.setImageResource(R.drawable.settings_new);
            checkbox5.setText("Untick to disable the filter");
            checkbox5.setChecked(true);
            checkbox5.setTextColor(Color.parseColor("#73DA31"));
            textView_new_5.setText("Filter 5 is enabled, this mean that all filters which is specified within the filter will be applied within Instacart.");
            textView_new_5.setTextColor(Color.parseColor("#73DA31"));
        }else{
            checkbox5.setText("Tick to enable the filter");
            checkbox5.setChecked(false);
            checkbox5.setTextColor(Color.parseColor("#F89375"));
            filterimg_5.setImageResource(R.drawable.settings_new_off);
            textView_new_5.setTextColor(Color.parseColor("#F89375"));
            textView_new_5.setText("Filter 5 is disabled, this means that all filters which is defined within this filter won't be applied when searching for batches.");
        }

    }

    /**
     * Builds the view, fills the fields, loads the local counts, does the first refresh, then
     * wires the listeners. It ends by recording this screen as the user's current location in
     * Firebase.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view model is obtained through ViewModelProvider with this fragment as the owner.
        dashboardViewModel =
                new androidx.lifecycle.ViewModelProvider(this).get(DashboardViewModel.class);

        // Inflated with attachToParent false; the Fragment framework attaches the returned root
        // itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        // This is the only place staticRoot is set. onDestroyView clears it with the binding.
        staticRoot = binding.getRoot();

        // These must be set before loadalldata, which uses both of them.
        mDatabase = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();

        loadOptimised = root.findViewById(R.id.loadOptimised);
        // The same private file that loadalldataFromOther opens, so both refresh paths read the
        // same keys.
        sharedPreferences = root.getContext().getSharedPreferences(root.getContext().getPackageName(),
                Context.MODE_PRIVATE);


        // The view fields must be filled before loadalldata, which writes to each of them without
        // a null check.
        checkbox1 = root.findViewById(R.id.checkBox_new_1);
        checkbox2 = root.findViewById(R.id.checkBox_new_2);
        checkbox3 = root.findViewById(R.id.checkBox_new_3);
        checkbox4 = root.findViewById(R.id.checkBox_new_4);
        checkbox5 = root.findViewById(R.id.checkBox_new_5);
        textView_new_1 = root.findViewById(R.id.textView_new_1);
        textView_new_2 = root.findViewById(R.id.textView_new_2);
        textView_new_3 = root.findViewById(R.id.textView_new_3);
        textView_new_4 = root.findViewById(R.id.textView_new_4);
        textView_new_5 = root.findViewById(R.id.textView_new_5);
        filterimg_1 = root.findViewById(R.id.filterimg_1);
        filterimg_2 = root.findViewById(R.id.filterimg_2);
        filterimg_3 = root.findViewById(R.id.filterimg_3);
        filterimg_4 = root.findViewById(R.id.filterimg_4);
        filterimg_5 = root.findViewById(R.id.filterimg_5);
        
        // Also registers the loadpersonalised click listener and fills totalCollectedDays and
        // totalCollectedRecords.
        loadPersonalisedInfo();
        // Runs before any check listener is attached, so setting the initial checked state does
        // not trigger them.
        loadalldata();


        // Each listener object receives this fragment, so it can call its methods.
        loadOptimised.setOnClickListener(new OptimisedClickListener(this));
        root.findViewById(R.id.imageclickinfo_10).setOnClickListener(
                this::showInfoScreen
        );
        // Attached after the first refresh on purpose, so the initial setChecked calls do not
        // reach these listeners.
        checkbox1.setOnCheckedChangeListener(new FilterCheckListener1(this));
        checkbox2.setOnCheckedChangeListener(new FilterCheckListener2(this));
        checkbox3.setOnCheckedChangeListener(new FilterCheckListener3(this));
        checkbox4.setOnCheckedChangeListener(new FilterCheckListener4(this));
        checkbox5.setOnCheckedChangeListener(new FilterCheckListener5(this));
        // The card click handlers are separate from the check-box listeners, one per group.
        root.findViewById(R.id.filterCard_1).setOnClickListener(new FilterCardClickListener1(this));
        root.findViewById(R.id.filterCard_2).setOnClickListener(new FilterCardClickListener2(this));
        root.findViewById(R.id.filterCard_3).setOnClickListener(new FilterCardClickListener3(this));
        root.findViewById(R.id.filterCard_4).setOnClickListener(new FilterCardClickListener4(this));
        root.findViewById(R.id.filterCard_5).setOnClickListener(new FilterCardClickListener5(this));

        // Four more image views get their own listener classes, each given this fragment.
        root.findViewById(R.id.imageView54).setOnClickListener(new ImageClickListener54(this));
        root.findViewById(R.id.imageView3).setOnClickListener(new ImageClickListener3(this));
        root.findViewById(R.id.imageView51).setOnClickListener(new ImageClickListener51(this));
        root.findViewById(R.id.imageView50).setOnClickListener(new ImageClickListener50(this));


        // Records settings_fragment under BATCH/BATCH_KING_USERS/<uid>/location. This line is
        // outside any try, so the method expects a signed-in user.
        Map<String, Object> updateLocation = new HashMap<String, Object>();
        updateLocation.put("BATCH/BATCH_KING_USERS/" + mAuth.getCurrentUser().getUid()
                + "/location", "settings_fragment");
        mDatabase.updateChildren(updateLocation);
        
        return root;
    }

    /**
     * Click handler for the info icon, passed as a method reference; the clicked view is not used.
     */
    private void showInfoScreen(View view){
        // The static field is set before the activity is started, so it already holds 11 when the
        // new activity is created.
        transparent_showinfo.infoid = 11;
        startActivity(new Intent(root.getContext(),
                transparent_showinfo.class));
    }

    /**
     * Wires the loadpersonalised button, then opens the local SQLite database through
     * SettingsDatabaseHelper. It counts rows in PERSONALISED and stores the distinct-date count
     * and total-row count in the fields. Any failure is swallowed and the counts keep their
     * earlier values.
     */
    private void loadPersonalisedInfo() {
        // The listener is registered before the database work, so it is in place even if the
        // queries below throw.
        root.findViewById(R.id.loadpersonalised).setOnClickListener(new PersonalisedClickListener(this));


        // Uses getContext(), which is non-null here because this runs from onCreateView.
        SettingsDatabaseHelper dbHelper = new SettingsDatabaseHelper(getContext());
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Random random = new Random();

            // Dates are stored as yyyy-MM-dd text, so COUNT(distinct RECORD_DATE) below counts
            // calendar days.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = new Date();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Adding 0 days leaves the calendar on the current moment, so dateString is today's
            // date.
            calendar.add(Calendar.DAY_OF_YEAR, 0);
            String dateString = dateFormat.format(calendar.getTime());

            ContentValues values = new ContentValues();
            // A 25-character id drawn from 62 letters and digits. Each character comes from
            // random.nextInt(62).
            String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            StringBuilder sb = new StringBuilder(25);
            for (int i = 0; i < 25; i++) {
                sb.append(characters.charAt(random.nextInt(characters.length())));
            }
            String stationId = sb.toString();
            // The ContentValues fields match the table's column names.
            values.put("STATION_ID", stationId);
            values.put("RECORD_DATE", dateString);
            // The random ranges follow from nextInt(n)+k, which gives k to n+k-1: PRICE 10 to 89,
            // SERVICE_ORDERS 1 to 4, DISTANCE 1 to 30, ITEMS 10 to 69, UNITS 30 to 99.
            values.put("PRICE", random.nextInt(80) + 10);
            values.put("SERVICE_ORDERS", random.nextInt(4) + 1);
            values.put("DISTANCE", random.nextInt(30) + 1);
            values.put("ITEMS", random.nextInt(60) + 10);
            values.put("UNITS", random.nextInt(70) + 30);

            //check whether data already inserted
            int lmem_size = 0;
            // Counts existing rows that carry the freshly generated id, and stores the count in
            // lmem_size; it stays 0 when no row matches.
            String query = "SELECT COUNT(*) FROM PERSONALISED WHERE STATION_ID='" + stationId + "'";
            Cursor cursor = db.rawQuery(query, null);
            // COUNT(*) always returns one row, so moveToFirst succeeds whenever the query runs.
            if (cursor.moveToFirst()) {
                lmem_size = cursor.getInt(0);
            }
            cursor.close();

            //total datapoints collected
            query = "SELECT COUNT(distinct RECORD_DATE) AS TOTAL_DAYS,COUNT(*) as TOTAL_RECORDS FROM PERSONALISED";

            // Execute the query
            Cursor cursor_2 = db.rawQuery(query, null);

            // Extract the data from the cursor
            int TOTAL_DAYS_1 = cursor_2.getColumnIndex("TOTAL_DAYS");
            // Columns are found by their SQL aliases, TOTAL_DAYS and TOTAL_RECORDS.
            int TOTAL_RECORDS_1 = cursor_2.getColumnIndex("TOTAL_RECORDS");
            if (cursor_2.moveToFirst()) {
                // On an empty table both counts come back as 0.
                totalCollectedDays = cursor_2.getInt(TOTAL_DAYS_1);
                totalCollectedRecords = cursor_2.getInt(TOTAL_RECORDS_1);
            }
            // The cursor is closed before the database; if a query throws first, this line is
            // skipped.
            cursor_2.close();


            // Close the database
            db.close();
        } catch (Exception ignore) {

        } finally {
            // Also closes the database when a query throws.
            dbHelper.close();
        }

    }

    @Override
    public void onDestroyView() {
        // The binding and staticRoot are released. The view fields above keep their references
        // to the old view.
        super.onDestroyView();
        // Setting binding to null drops the fragment's hold on the inflated views once the view is
        // destroyed.
        binding = null;
        // After this, loadalldataFromOther has no view to work on until onCreateView runs again.
        staticRoot = null;
    }
}
