/*
 * Edits one of five filter groups, each with five numeric thresholds and an enabled flag. The
 * static whichProfileSelected picks the group. onCreate maps the group to its preference keys,
 * loads the stored values, with defaults, into five seek bars and their captions, and colours the
 * header by the group's flag. changeSettingsSave reads the bars back, writes them under the same
 * keys, and sends them to the Realtime Database under the signed-in user's GROUP_SETTING_<n> node.
 * Each seek bar listener receives this activity, so it can reach the bars and text views.
 */
package com.batch.batch_king;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;
import toast.ToastMaker;

public class transparent_settingsShow extends androidx.appcompat.app.AppCompatActivity {

    TextView textView1, textView2, textView3, textView4, textView5;
    SeekBar seekBar1, seekBar2, seekBar3, seekBar4, seekBar5;
    SharedPreferences sharedPreferences;


    /**
     * Static, so it is shared by every instance and keeps its value between launches; other
     * screens set it before starting this activity. Only 1 to 5 pick a group, and onCreate turns
     * the default 0 into 1.
     */
    public static int whichProfileSelected;


    public DatabaseReference mDatabase;
    public FirebaseAuth mAuth;

    /**
     * All five enabled flags are read, but each branch sends only the selected group's flag. Every
     * branch follows the same pattern: it hands each bar, a fresh editor and the group's key to
     * PrefsHelper.putProgress, then sends the bar positions to the server. The local keys must
     * match the ones onCreate reads: group 1 uses settings_1 to settings_5, and group n uses
     * filtern_settings_1 to filtern_settings_5.
     */
    public void changeSettingsSave() {
        boolean filter1, filter2, filter3, filter4, filter5;
        filter1 = sharedPreferences.getBoolean("filter_1", false);
        filter2 = sharedPreferences.getBoolean("filter_2", false);
        filter3 = sharedPreferences.getBoolean("filter_3", false);
        filter4 = sharedPreferences.getBoolean("filter_4", false);
        filter5 = sharedPreferences.getBoolean("filter_5", false);

        if (whichProfileSelected == 1) {

            SharedPreferences.Editor editor = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar1, editor, "settings_1");
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar2, editor1, "settings_2");
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar3, editor2, "settings_3");
            SharedPreferences.Editor editor3 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar4, editor3, "settings_4");
            SharedPreferences.Editor editor4 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar5, editor4, "settings_5");

            try {

                // Keys are full paths from the database root, so one updateChildren call on the
                // root reference writes just these six leaves and leaves the group node's other
                // children untouched.
                Map<String, Object> childUpdatesx = new HashMap<>();


                // group_enabled comes from the local filter_1 flag, not from any control on this
                // screen. If no user is signed in, getCurrentUser() returns null and this line
                // throws; the catch below turns that into the failure toast.
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_1" + "/group_enabled", filter1);
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_1" + "/settings_1", seekBar1.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_1" + "/settings_2", seekBar2.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_1" + "/settings_3", seekBar3.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_1" + "/settings_4", seekBar4.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_1" + "/settings_5", seekBar5.getProgress());


                // updateChildren runs asynchronously and no completion listener is attached, so
                // the success toast later in this method only means the request was issued.
                mDatabase.updateChildren(childUpdatesx);

            } catch (Exception ex) {
                // The return skips the success toast. The local putProgress calls above have
                // already run by the time this is reached.
                ToastMaker.create(getApplicationContext(), "Settings not saved to the server!", Toast.LENGTH_LONG).show();
                return;
            }

        } else if (whichProfileSelected == 2) {

            // Group 2 does the same as group 1 with the filter2_ key prefix locally and
            // GROUP_SETTING_2 plus filter2 on the server.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar1, editor, "filter2_settings_1");
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar2, editor1, "filter2_settings_2");
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar3, editor2, "filter2_settings_3");
            SharedPreferences.Editor editor3 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar4, editor3, "filter2_settings_4");
            SharedPreferences.Editor editor4 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar5, editor4, "filter2_settings_5");

            try {

                Map<String, Object> childUpdatesx = new HashMap<>();


                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_2" + "/group_enabled", filter2);
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_2" + "/settings_1", seekBar1.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_2" + "/settings_2", seekBar2.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_2" + "/settings_3", seekBar3.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_2" + "/settings_4", seekBar4.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_2" + "/settings_5", seekBar5.getProgress());


                mDatabase.updateChildren(childUpdatesx);

            } catch (Exception ex) {
                ToastMaker.create(getApplicationContext(), "Settings not saved to the server!", Toast.LENGTH_LONG).show();
                return;
            }
        } else if (whichProfileSelected == 3) {

            // Group 3 uses the filter3_ prefix, GROUP_SETTING_3 and filter3.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar1, editor, "filter3_settings_1");
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar2, editor1, "filter3_settings_2");
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar3, editor2, "filter3_settings_3");
            SharedPreferences.Editor editor3 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar4, editor3, "filter3_settings_4");
            SharedPreferences.Editor editor4 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar5, editor4, "filter3_settings_5");

            try {

                Map<String, Object> childUpdatesx = new HashMap<>();


                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_3" + "/group_enabled", filter3);
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_3" + "/settings_1", seekBar1.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_3" + "/settings_2", seekBar2.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_3" + "/settings_3", seekBar3.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_3" + "/settings_4", seekBar4.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_3" + "/settings_5", seekBar5.getProgress());


                mDatabase.updateChildren(childUpdatesx);

            } catch (Exception ex) {
                ToastMaker.create(getApplicationContext(), "Settings not saved to the server!", Toast.LENGTH_LONG).show();
                return;
            }
        } else if (whichProfileSelected == 4) {

            // Group 4 uses the filter4_ prefix, GROUP_SETTING_4 and filter4.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar1, editor, "filter4_settings_1");
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar2, editor1, "filter4_settings_2");
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar3, editor2, "filter4_settings_3");
            SharedPreferences.Editor editor3 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar4, editor3, "filter4_settings_4");
            SharedPreferences.Editor editor4 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar5, editor4, "filter4_settings_5");

            try {

                Map<String, Object> childUpdatesx = new HashMap<>();


                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_4" + "/group_enabled", filter4);
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_4" + "/settings_1", seekBar1.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_4" + "/settings_2", seekBar2.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_4" + "/settings_3", seekBar3.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_4" + "/settings_4", seekBar4.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_4" + "/settings_5", seekBar5.getProgress());


                mDatabase.updateChildren(childUpdatesx);

            } catch (Exception ex) {
                ToastMaker.create(getApplicationContext(), "Settings not saved to the server!", Toast.LENGTH_LONG).show();
                return;
            }
        } else if (whichProfileSelected == 5) {

            // Group 5 uses the filter5_ prefix, GROUP_SETTING_5 and filter5.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar1, editor, "filter5_settings_1");
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar2, editor1, "filter5_settings_2");
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar3, editor2, "filter5_settings_3");
            SharedPreferences.Editor editor3 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar4, editor3, "filter5_settings_4");
            SharedPreferences.Editor editor4 = sharedPreferences.edit();
            PrefsHelper.putProgress(seekBar5, editor4, "filter5_settings_5");

            try {

                Map<String, Object> childUpdatesx = new HashMap<>();


                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_5" + "/group_enabled", filter5);
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_5" + "/settings_1", seekBar1.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_5" + "/settings_2", seekBar2.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_5" + "/settings_3", seekBar3.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_5" + "/settings_4", seekBar4.getProgress());
                childUpdatesx.put("BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/GROUP_SETTING_5" + "/settings_5", seekBar5.getProgress());


                mDatabase.updateChildren(childUpdatesx);

            } catch (Exception ex) {
                ToastMaker.create(getApplicationContext(), "Settings not saved to the server!", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Reached after any branch that did not throw. If whichProfileSelected is outside 1 to 5,
        // no branch matches, nothing is written, and this toast still shows.
        ToastMaker.create(getApplicationContext(), "Settings updated!", Toast.LENGTH_LONG).show();
    }

    public void CloseMe(View view) {
        finish();
    }

    /**
     * The order matters: the group number is fixed first, then the key names, then the stored
     * values are read, and only then are the bars set and the listeners attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transparent_settings_show);

        mDatabase = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();

        // Because the field is static, this default of 1 also stays in place for the save and for
        // later launches.
        if (whichProfileSelected == 0) {
            whichProfileSelected = 1;
        }

        boolean filter1, filter2, filter3, filter4, filter5;


        String settings1, settings2, settings3, settings4, settings5;
        TextView fil = (TextView) findViewById(R.id.textView69);
        fil.setText("FILTER GROUP " + String.valueOf(whichProfileSelected));
        // Mode 0 is MODE_PRIVATE. The file is named after the package, and the same instance is
        // kept in the field for changeSettingsSave.
        sharedPreferences = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), 0);

        // All five flags are read, but only the selected group's flag decides the header colour
        // below.
        filter1 = sharedPreferences.getBoolean("filter_1", false);
        filter2 = sharedPreferences.getBoolean("filter_2", false);
        filter3 = sharedPreferences.getBoolean("filter_3", false);
        filter4 = sharedPreferences.getBoolean("filter_4", false);
        filter5 = sharedPreferences.getBoolean("filter_5", false);


        // These unprefixed keys are group 1's. Branches 2 to 5 overwrite them, so group 1 and any
        // value outside 2 to 5 read these keys.
        settings1 = "settings_1";
        settings2 = "settings_2";
        settings3 = "settings_3";
        settings4 = "settings_4";
        settings5 = "settings_5";

        // Group 1 only sets the header colour, because its key names are already set above.
        if (whichProfileSelected == 1) {

            if (filter1) {
                // The value is true
                fil.setBackgroundColor(Color.parseColor("#3EA65B"));
            } else {
                // The value is false
                fil.setBackgroundColor(Color.parseColor("#D36543"));
            }
        } else if (whichProfileSelected == 2) {

            if (filter2) {
                // The value is true
                fil.setBackgroundColor(Color.parseColor("#3EA65B"));
            } else {
                // The value is false
                fil.setBackgroundColor(Color.parseColor("#D36543"));
            }
            settings1 = "filter2_settings_1";
            settings2 = "filter2_settings_2";
            settings3 = "filter2_settings_3";
            settings4 = "filter2_settings_4";
            settings5 = "filter2_settings_5";


        } else if (whichProfileSelected == 3) {
            if (filter3) {
                // The value is true
                fil.setBackgroundColor(Color.parseColor("#3EA65B"));
            } else {
                // The value is false
                fil.setBackgroundColor(Color.parseColor("#D36543"));
            }
            settings1 = "filter3_settings_1";
            settings2 = "filter3_settings_2";
            settings3 = "filter3_settings_3";
            settings4 = "filter3_settings_4";
            settings5 = "filter3_settings_5";

        } else if (whichProfileSelected == 4) {
            if (filter4) {
                // The value is true
                fil.setBackgroundColor(Color.parseColor("#3EA65B"));
            } else {
                // The value is false
                fil.setBackgroundColor(Color.parseColor("#D36543"));
            }

            settings1 = "filter4_settings_1";
            settings2 = "filter4_settings_2";
            settings3 = "filter4_settings_3";
            settings4 = "filter4_settings_4";
            settings5 = "filter4_settings_5";

        } else if (whichProfileSelected == 5) {
            if (filter5) {
                // The value is true
                fil.setBackgroundColor(Color.parseColor("#3EA65B"));
            } else {
                // The value is false
                fil.setBackgroundColor(Color.parseColor("#D36543"));
            }
            settings1 = "filter5_settings_1";
            settings2 = "filter5_settings_2";
            settings3 = "filter5_settings_3";
            settings4 = "filter5_settings_4";
            settings5 = "filter5_settings_5";

        }

        // The defaults apply only when a key has never been stored. For example, a group 3 that
        // has never been saved shows bar 1 at 50 with "greater than $50", and saving it unchanged
        // writes 50 under filter3_settings_1.
        int duration1 = sharedPreferences.getInt(settings1, 50);
        int duration2 = sharedPreferences.getInt(settings2, 5);
        int duration3 = sharedPreferences.getInt(settings3, 20);
        int duration4 = sharedPreferences.getInt(settings4, 100);
        int duration5 = sharedPreferences.getInt(settings5, 60);


        seekBar1 = (SeekBar) findViewById(R.id.seekBar_duration1);
        seekBar2 = (SeekBar) findViewById(R.id.seekBar_duration2);
        seekBar3 = (SeekBar) findViewById(R.id.seekBar_duration3);
        seekBar4 = (SeekBar) findViewById(R.id.seekBar_duration4);
        seekBar5 = (SeekBar) findViewById(R.id.seekBar_duration5);

        // SeekBar.setProgress clamps a value to the bar's range, so a stored value outside that
        // range shows as the nearest end of the bar.
        seekBar1.setProgress(duration1);
        seekBar2.setProgress(duration2);
        seekBar3.setProgress(duration3);
        seekBar4.setProgress(duration4);
        seekBar5.setProgress(duration5);


        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView5 = (TextView) findViewById(R.id.textView5);


        // The captions are built from the loaded values, not read back from the bars, so they show
        // the stored numbers even where setProgress clamped them.
        textView1.setText("Only batches where price is greater than $" + String.valueOf(duration1) + " will be accepted.");
        textView2.setText("Only batches where service orders " + String.valueOf(duration2) + " or less will be accepted.");
        textView3.setText("Only batches which are below " + String.valueOf(duration3) + " miles will be accepted.");
        textView4.setText("Only batches which has less than " + String.valueOf(duration4) + " units will be accepted.");
        textView5.setText("Only batches which has less than " + String.valueOf(duration5) + " items will be accepted.");


        // The listeners are attached after the setProgress calls, so setting the initial positions
        // does not trigger them.
        seekBar1.setOnSeekBarChangeListener(new Duration1ChangeListener(this));
        seekBar2.setOnSeekBarChangeListener(new Duration2ChangeListener(this));
        seekBar3.setOnSeekBarChangeListener(new Duration3ChangeListener(this));
        seekBar4.setOnSeekBarChangeListener(new Duration4ChangeListener(this));
        seekBar5.setOnSeekBarChangeListener(new Duration5ChangeListener(this));
    }


}
