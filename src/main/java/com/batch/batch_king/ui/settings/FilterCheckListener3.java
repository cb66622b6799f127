package com.batch.batch_king.ui.settings;

import android.widget.CompoundButton;

import com.batch.batch_king.PrefsHelper;

/** Filter group 3's box: saves filter_3, then pushes all settings and redraws the groups. */
class FilterCheckListener3 implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    FilterCheckListener3(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsHelper.putBoolean(fragment.sharedPreferences, "filter_3", isChecked);
        fragment.loadalldata();
    }
}
