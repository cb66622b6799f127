/*
 * Builds a settings screen that loads saved values from one private SharedPreferences file, shows
 * them in checkboxes and seek bars, and saves each change again. The multi-store flag and the five
 * seek-bar values are also sent to the Firebase Realtime Database under the signed-in user's
 * ADJUST_SETTING node, through updateDB or inline copies of it. onCreateView must run first: it
 * fills the view fields that the listeners, loadOptimisedSettings and the info methods all use.
 * loadOptimisedSettings chooses a preset from the device RAM size and pushes it through the same
 * views, preferences and database paths. Info icons open transparent_showinfo after setting a
 * static id on that class.
 */
package com.batch.batch_king.ui.mastersettings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.settings.ui.FragmentMasterSettingsBinding;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.batch.batch_king.PrefsHelper;
import com.batch.batch_king.R;
import com.batch.batch_king.transparent_showinfo;
import com.google.firebase.auth.FirebaseAuth;

import device.DeviceRamUtils;

import androidx.lifecycle.ViewModelProvider;


import toast.ToastMaker;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds its views as fields so that listeners set up in onCreateView and the later
 * loadOptimisedSettings call act on the same widgets.
 */
public class masterSettings extends Fragment {

    public static ArrayList<String> likedDocuments;
    /**
     * Root database reference; each write below gives an absolute path from the root inside the
     * key passed to updateChildren.
     */
    public DatabaseReference mDatabase;
    CheckBox multiStores;
    /**
     * Private preferences file named after the app package; every key this screen reads or writes
     * is in this one file.
     */
    SharedPreferences sharedPreferences;
    CardView loadOptimised;
    View root;
    private FragmentMasterSettingsBinding binding;
    private FirebaseAuth mAuth;
    /**
     * Each bar stores a step index, not a duration: bars 1, 2, 4 and 5 are multiplied by 250, 125,
     * 500 and 100 ms, and bar 8 maps to step*5-25 percent of the screen.
     */
    SeekBar seekBar_duration1, seekBar_duration8, seekBar_duration2, seekBar_duration4, seekBar_duration5;
    /**
     * Labels that show the converted value of each bar; textView2 is bound to R.id.textView1 and
     * belongs to seekBar_duration1.
     */
    TextView textViewSettings_r4, textViewSettings_r5, textView2, textViewSettings_r8, textViewSettings_r2;

    private MasterSettingsViewModel masterSettingsFragment;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        // ViewModel scoped to this fragment through ViewModelProvider(this).
        masterSettingsFragment =
                new ViewModelProvider(this).get(MasterSettingsViewModel.class);

        // Inflates with attachToRoot false, so the fragment manager adds the returned root to the
        // container.
        binding = FragmentMasterSettingsBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        loadOptimised = root.findViewById(R.id.loadOptimised);
        sharedPreferences = root.getContext().getSharedPreferences(root.getContext().getPackageName(), Context.MODE_PRIVATE);
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // Kept so that each database write can read the uid of whoever is signed in at that
        // moment.
        mAuth = FirebaseAuth.getInstance();
        ImageView imageView_info1 = root.findViewById(R.id.imageclickinfo_1);
        ImageView imageView_info2 = root.findViewById(R.id.imageclickinfo_2);
        ImageView imageView_info4 = root.findViewById(R.id.imageclickinfo_4);
        ImageView imageView_info5 = root.findViewById(R.id.imageclickinfo_5);
        ImageView imageView_info8 = root.findViewById(R.id.imageclickinfo_8);
        ImageView imageView_info9 = root.findViewById(R.id.imageclickinfo_9);
        ImageView imageView_info10 = root.findViewById(R.id.imageclickinfo_10);
        ImageView imageView_info12 = root.findViewById(R.id.imageclickinfo_12);
        ImageView imageView_info13 = root.findViewById(R.id.imageclickinfo_13);
        ImageView imageView_info14 = root.findViewById(R.id.imageclickinfo_14);
        ImageView imageView_info15 = root.findViewById(R.id.imageclickinfo_15);
        multiStores = root.findViewById(R.id.multiStores);
        CheckBox hideApp = root.findViewById(R.id.hideApp);
        // hideWidget defaults to false, so the box starts unchecked until it has been saved once.
        if (sharedPreferences.getBoolean("hideWidget", false)) {
            hideApp.setChecked(true);
        } else {
            hideApp.setChecked(false);
        }
        CheckBox olderdevice = root.findViewById(R.id.olderDevice);
        if (sharedPreferences.getBoolean("olderDevice", false)) {
            olderdevice.setChecked(true);
        } else {
            olderdevice.setChecked(false);
        }
        // This flag and hideWidget are saved only to preferences; unlike multiStores, they are
        // never written to the database.
        olderdevice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.saveBoolean(sharedPreferences, "olderDevice", isChecked);
            }
        });
        hideApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.saveBoolean(sharedPreferences, "hideWidget", isChecked);
            }
        });
        // The card runs the RAM-based preset, which overwrites all five bars and the multi-store
        // flag at once.
        loadOptimised.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptimisedSettings();
            }
        });
        // Saves the flag locally first and then mirrors it to the database. If no user is signed
        // in, getCurrentUser returns null, and the exception is caught so the text colour still
        // updates.
        multiStores.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.saveBoolean(sharedPreferences, "multiStores", isChecked);
                try {
                    HashMap<String, Object> map = new HashMap<>();
                    // For a user with uid abc, the key becomes
                    // BATCH/BATCH_KING_USER_SETTINGS/abc/ADJUST_SETTING/MULTI_STORE.
                    String figureupdate = "BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/ADJUST_SETTING";
                    String valueObj = isChecked ? "true" : "false";
                    // Boolean.valueOf turns the string back into a Boolean, so the database stores
                    // a JSON boolean and not the text "true".
                    map.put(figureupdate + "/" + "MULTI_STORE",   Boolean.valueOf(valueObj));
                    mDatabase.updateChildren(map);
                } catch (Exception e) {

                }
                if (isChecked) {
                    multiStores.setTextColor(Color.parseColor("#9BFF85"));
                } else {
                    multiStores.setTextColor(Color.parseColor("#F37D5A"));
                }
            }
        });
        // Each info icon passes its own fixed id to the matching showInfo method.
        imageView_info9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo9(v);
            }
        });
        imageView_info1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo1(v);
            }
        });
        imageView_info2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo2(v);
            }
        });
        imageView_info4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo4(v);
            }
        });
        imageView_info5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo5(v);
            }
        });
        imageView_info8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo8(v);
            }
        });
        imageView_info10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo10(v);
            }
        });
        imageView_info12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo12(v);
            }
        });
        imageView_info13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo13(v);
            }
        });
        imageView_info14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo14(v);
            }
        });
        imageView_info15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo15(v);
            }
        });


        sharedPreferences = root.getContext().getSharedPreferences(root.getContext().getPackageName(), Context.MODE_PRIVATE);
        // With nothing saved yet, the steps 0, 1, 4, 2 and 7 give 0 ms, 125 ms, 2000 ms, 200 ms
        // and 10% screen.
        int refresh_interval = sharedPreferences.getInt("settings_refresh", 0);
        int refresh2_interval = sharedPreferences.getInt("settings_refresh_2", 1);
        int refresh4_interval = sharedPreferences.getInt("settings_refresh_4", 4);
        int refresh5_interval = sharedPreferences.getInt("settings_refresh_5", 2);
        int refresh8_interval = sharedPreferences.getInt("settings_refresh_8", 7);


        seekBar_duration1 = root.findViewById(R.id.seekBar_duration1);
        seekBar_duration2 = root.findViewById(R.id.seekBar_duration2);
        seekBar_duration4 = root.findViewById(R.id.seekBar_duration4);
        seekBar_duration5 = root.findViewById(R.id.seekBar_duration5);
        seekBar_duration8 = root.findViewById(R.id.seekBar_duration8);

        CheckBox alwaysRefresh = root.findViewById(R.id.personalised);
        // personalised defaults to false; the text colour is set here so that it matches the
        // restored state before any listener exists.
        if (sharedPreferences.getBoolean("personalised", false) == true) {
            alwaysRefresh.setChecked(true);
            alwaysRefresh.setTextColor(Color.parseColor("#9BFF85"));
        } else {
            alwaysRefresh.setChecked(false);
            alwaysRefresh.setTextColor(Color.parseColor("#F37D5A"));
        }
        // Changes only the colour and the local flag; nothing is sent to the database for this
        // option.
        alwaysRefresh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    alwaysRefresh.setTextColor(Color.parseColor("#9BFF85"));
                } else {
                    alwaysRefresh.setTextColor(Color.parseColor("#F37D5A"));
                }

                sharedPreferences = root.getContext().getSharedPreferences(root.getContext().getPackageName(), Context.MODE_PRIVATE);
                PrefsHelper.saveBoolean(sharedPreferences, "personalised", isChecked);

            }
        });

        CheckBox acknowledge = root.findViewById(R.id.acknowledge);
        // acknowledge is the one checkbox here that defaults to true when nothing is saved.
        if (sharedPreferences.getBoolean("acknowledge", true) == true) {
            acknowledge.setChecked(true);
            acknowledge.setTextColor(Color.parseColor("#9BFF85"));
        } else {
            acknowledge.setChecked(false);
            acknowledge.setTextColor(Color.parseColor("#F37D5A"));
        }
        acknowledge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    acknowledge.setTextColor(Color.parseColor("#9BFF85"));
                } else {
                    acknowledge.setTextColor(Color.parseColor("#F37D5A"));
                }

                sharedPreferences = root.getContext().getSharedPreferences(root.getContext().getPackageName(), Context.MODE_PRIVATE);
                PrefsHelper.saveBoolean(sharedPreferences, "acknowledge", isChecked);

            }
        });
        // multiStores defaults to true. Its listener is already attached, so if the stored value
        // differs from the box's current state, setChecked runs that listener, which saves the
        // flag again and writes MULTI_STORE to the database.
        boolean isChecked = sharedPreferences.getBoolean("multiStores", true);
        multiStores.setChecked(isChecked);
        if (isChecked) {
            multiStores.setTextColor(Color.parseColor("#9BFF85"));
        } else {
            multiStores.setTextColor(Color.parseColor("#F37D5A"));
        }

        // Progress is restored before the seek-bar listeners below are attached, so restoring
        // saved values neither writes preferences nor calls updateDB.
        seekBar_duration1.setProgress(refresh_interval);
        seekBar_duration4.setProgress(refresh4_interval);
        seekBar_duration5.setProgress(refresh5_interval);
        seekBar_duration8.setProgress(refresh8_interval);
        textView2 = root.findViewById(R.id.textView1);
        textViewSettings_r2 = root.findViewById(R.id.textView_settings_2);
        textViewSettings_r4 = root.findViewById(R.id.textView_settings_4);
        textViewSettings_r5 = root.findViewById(R.id.textView_settings_5);
        textViewSettings_r8 = root.findViewById(R.id.textView_settings_8);
        // Uses the same formula as the bar-8 listener: for example, step 7 gives 7*5-25 = 10.
        textViewSettings_r8.setText((refresh8_interval * 5 - 25) + "% screen");
        textViewSettings_r5.setText(refresh5_interval * 100 + " milliseconds");
        textView2.setText(refresh_interval * 250 + " milliseconds");
        textViewSettings_r2.setText(refresh2_interval * 125 + " milliseconds");
        // Bar 2 is restored after its label is set, but still before its listener exists, so it
        // causes no writes either.
        seekBar_duration2.setProgress(refresh2_interval);

        textViewSettings_r4.setText(refresh4_interval * 500 + " milliseconds");

        // fromUser is not checked, so both drags and setProgress calls from loadOptimisedSettings
        // reach this code. Each change writes to the database and to preferences. For example,
        // step 3 shows and sends 750.
        seekBar_duration1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int actualValue = (progress) * 250;
                textView2.setText(actualValue + " milliseconds");
                updateDB("SETTING_1", seekBar_duration1.getProgress() * 250);
                // A new editor is created for each change and passed to PrefsHelper together with
                // the key that onCreateView reads back.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                PrefsHelper.saveSeekBarProgress(seekBar_duration1, editor, "settings_refresh");
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Steps of 125 ms: for example, step 4 shows and sends 500, the same value the low-RAM
        // preset uses.
        seekBar_duration2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int actualValue = (progress) * 125;
                textViewSettings_r2.setText(actualValue + " milliseconds");
                updateDB("SETTING_2", seekBar_duration2.getProgress() * 125);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                PrefsHelper.saveSeekBarProgress(seekBar_duration2, editor, "settings_refresh_2");
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Steps of 500 ms: for example, step 6 gives 3000, the value both presets choose.
        seekBar_duration4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int actualValue = (progress) * 500;
                textViewSettings_r4.setText(actualValue + " milliseconds");
                updateDB("SETTING_4", seekBar_duration4.getProgress() * 500);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                PrefsHelper.saveSeekBarProgress(seekBar_duration4, editor, "settings_refresh_4");
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Sends the converted value it already computed, which matches progress*100 as the other
        // bars do.
        seekBar_duration5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int actualValue = (progress) * 100;
                textViewSettings_r5.setText(actualValue + " milliseconds");
                updateDB("SETTING_5", actualValue);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                PrefsHelper.saveSeekBarProgress(seekBar_duration5, editor, "settings_refresh_5");
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBar_duration8.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The percentage is step*5-25, as on opening. For example, step 7 gives 10% screen,
                // and the same number is sent as SETTING_8.
                int actualValue = (progress * 5) - 25;
                textViewSettings_r8.setText(actualValue + "% screen");
                updateDB("SETTING_8", actualValue);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                PrefsHelper.saveSeekBarProgress(seekBar_duration8, editor, "settings_refresh_8");
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        return root;
    }

    /**
     * Writes a single leaf such as .../ADJUST_SETTING/SETTING_1 = 250. Because the path sits
     * inside the map key, updateChildren changes only that child and leaves the sibling settings
     * alone.
     */
    final void updateDB(String settingName, int value) {
        // Writes the value under the current user's ADJUST_SETTING node; failures are ignored
        try {
            HashMap<String, Object> map = new HashMap<>();
            String figureupdate = "BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/ADJUST_SETTING";
            // The int is autoboxed to an Integer, so the database stores a number.
            Object valueObj = value;
            map.put(figureupdate + "/" + settingName, valueObj);
            mDatabase.updateChildren(map);
        } catch (Exception e) {

        }
    }
    /**
     * Needs the views and root from onCreateView. Both branches turn multi-store on and set every
     * bar, label, database value and preference. Each setProgress call also runs that bar's
     * listener when the step actually changes, and that listener does the same writes with the
     * same value.
     */
    final void loadOptimisedSettings() {
        int refresh_interval = sharedPreferences.getInt("settings_refresh", 0);
        int refresh2_interval = sharedPreferences.getInt("settings_refresh_2", 1);
        int refresh4_interval = sharedPreferences.getInt("settings_refresh_4", 4);
        int refresh5_interval = sharedPreferences.getInt("settings_refresh_5", 2);
        int refresh8_interval = sharedPreferences.getInt("settings_refresh_8", 7);
        // Reads total RAM in bytes and converts it to gigabytes with DeviceRamUtils; the threshold
        // compares that converted figure.
        long ramSize = DeviceRamUtils.getRAMSize(root.getContext());
        double gbSize = DeviceRamUtils.bytesToGB(ramSize);

        // The limit is inclusive: a device that reports 4.0 GB takes the first preset, and one
        // that reports 3.8 GB takes the second.
        if (gbSize >= 4.0) {
            PrefsHelper.saveBoolean(sharedPreferences, "multiStores",true);
            // Setting the box can run the multiStores listener when it was unchecked, which
            // repeats the preference save and the MULTI_STORE write below.
            multiStores.setChecked(true);

            try {
                HashMap<String, Object> map = new HashMap<>();
                String figureupdate = "BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/ADJUST_SETTING";
                String valueObj = "true";
                map.put(figureupdate + "/" + "MULTI_STORE",   Boolean.valueOf(valueObj));
                mDatabase.updateChildren(map);
            } catch (Exception e) {

            }
            multiStores.setTextColor(Color.parseColor("#9BFF85"));
            // High-RAM preset: bar 1 step 1 = 250 ms, bar 2 step 2 = 250 ms, bar 5 step 0 = 0 ms,
            // bar 4 step 6 = 3000 ms, bar 8 step 7 = 10%.
            seekBar_duration1.setProgress(1);
            int actualValue = 1 * 250;
            textView2.setText(actualValue + " milliseconds");
            updateDB("SETTING_1", seekBar_duration1.getProgress() * 250);
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration1, editor1, "settings_refresh");

            // The label is set before the progress, which is safe because the listener writes the
            // same 2*125 text when the step changes.
            actualValue = 2 * 125;
            textViewSettings_r2.setText(actualValue + " milliseconds");
            seekBar_duration2.setProgress(2);
            updateDB("SETTING_2", seekBar_duration2.getProgress() * 125);
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration2, editor2, "settings_refresh_2");

            seekBar_duration5.setProgress(0);
            actualValue = 0 * 100;
            textViewSettings_r5.setText(actualValue + " milliseconds");
            updateDB("SETTING_5", actualValue);
            SharedPreferences.Editor editor3 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration5, editor3, "settings_refresh_5");

            actualValue = 6 * 500;
            textViewSettings_r4.setText(actualValue + " milliseconds");
            seekBar_duration4.setProgress(6);
            updateDB("SETTING_4", seekBar_duration4.getProgress() * 500);
            SharedPreferences.Editor editor4 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration4, editor4, "settings_refresh_4");

            // The 10 percent must stay consistent with step 7 under the step*5-25 rule; otherwise
            // the label, the database and the restored bar would disagree after a reload.
            int actualValuePROCENT = 10;
            seekBar_duration8.setProgress(7);
            updateDB("SETTING_8", actualValuePROCENT);
            SharedPreferences.Editor editor5 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration8, editor5, "settings_refresh_8");

            textViewSettings_r8.setText(actualValuePROCENT + "% screen");
            // The final argument to ToastMaker differs between the two branches (1 here, 2 below);
            // the method's meaning for it is not shown.
            ToastMaker.create(root.getContext(), "Settings loaded based on your phone performance, your phone is good so app should work pretty rapid!", 1).show();
        } else {

            // Lower-RAM preset: the same as above except that bars 1 and 2 use steps 2 and 4,
            // which gives 500 ms each instead of 250 ms.
            PrefsHelper.saveBoolean(sharedPreferences, "multiStores",true);
            multiStores.setChecked(true);

            try {
                HashMap<String, Object> map = new HashMap<>();
                String figureupdate = "BATCH/BATCH_KING_USER_SETTINGS/" + mAuth.getCurrentUser().getUid() + "/ADJUST_SETTING";
                String valueObj = "true";
                map.put(figureupdate + "/" + "MULTI_STORE",   Boolean.valueOf(valueObj));
                mDatabase.updateChildren(map);
            } catch (Exception e) {

            }
            multiStores.setTextColor(Color.parseColor("#9BFF85"));
            // Step 2 times 250 gives 500 ms, double the high-RAM value.
            seekBar_duration1.setProgress(2);
            int actualValue = 2 * 250;
            textView2.setText(actualValue + " milliseconds");
            updateDB("SETTING_1", seekBar_duration1.getProgress() * 250);
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration1, editor1, "settings_refresh");

            actualValue = 4 * 125;
            textViewSettings_r2.setText(actualValue + " milliseconds");
            // Step 4 times 125 gives 500 ms, so bars 1 and 2 again end on the same duration.
            seekBar_duration2.setProgress(4);
            updateDB("SETTING_2", seekBar_duration2.getProgress() * 125);
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration2, editor2, "settings_refresh_2");

            seekBar_duration5.setProgress(0);
            actualValue = 0 * 100;
            textViewSettings_r5.setText(actualValue + " milliseconds");
            updateDB("SETTING_5", actualValue);
            SharedPreferences.Editor editor3 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration5, editor3, "settings_refresh_5");

            actualValue = 6 * 500;
            textViewSettings_r4.setText(actualValue + " milliseconds");
            seekBar_duration4.setProgress(6);
            updateDB("SETTING_4", seekBar_duration4.getProgress() * 500);
            SharedPreferences.Editor editor4 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration4, editor4, "settings_refresh_4");

            // Screen share and bars 4 and 5 match the high-RAM branch, so the branches differ only
            // in bars 1 and 2 and in the toast.
            int actualValuePROCENT = 10;
            seekBar_duration8.setProgress(7);
            updateDB("SETTING_8", actualValuePROCENT);
            SharedPreferences.Editor editor5 = sharedPreferences.edit();
            PrefsHelper.saveSeekBarProgress(seekBar_duration8, editor5, "settings_refresh_8");

            textViewSettings_r8.setText(actualValuePROCENT + "% screen");
            ToastMaker.create(root.getContext(), "Settings loaded based on your phone performance, your phone is older so our app won't perform as good for you!", 2).show();
        }

        // Logged after either branch, with the converted gigabyte figure that decided the branch.
        Log.i("VORTEL_MASTER", "RAM Size: " + gbSize + " GB");

    }


    /**
     * The id is passed through a static field on transparent_showinfo rather than an Intent extra,
     * so it has to be assigned before startActivity.
     */
    private void showInfo13(View v) {
        transparent_showinfo.infoid = 13;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern as showInfo13, with id 9; the clicked view is not used.
     */
    private void showInfo9(View v) {
        transparent_showinfo.infoid = 9;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern, with id 14.
     */
    private void showInfo14(View v) {
        transparent_showinfo.infoid = 14;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern, with id 15.
     */
    private void showInfo15(View v) {
        transparent_showinfo.infoid = 15;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern, with id 1.
     */
    private void showInfo1(View v) {
        transparent_showinfo.infoid = 1;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern, with id 2.
     */
    private void showInfo2(View v) {
        transparent_showinfo.infoid = 2;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern, with id 4.
     */
    private void showInfo4(View v) {
        transparent_showinfo.infoid = 4;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern, with id 5.
     */
    private void showInfo5(View v) {
        transparent_showinfo.infoid = 5;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern, with id 8.
     */
    private void showInfo8(View v) {
        transparent_showinfo.infoid = 8;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern, with id 10.
     */
    private void showInfo10(View v) {
        transparent_showinfo.infoid = 10;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Same pattern, with id 12.
     */
    private void showInfo12(View v) {
        transparent_showinfo.infoid = 12;
        Intent cl = new Intent(root.getContext(), transparent_showinfo.class);
        startActivity(cl);
    }

    /**
     * Drops the binding once the view is destroyed; a later onCreateView inflates a new one and
     * repeats all the lookups and listener setup.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
