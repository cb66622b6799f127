package com.batch.batch_king.ui.settings;

import android.widget.CompoundButton;

import com.batch.batch_king.PrefsHelper;

/** Filter group 2's box: saves filter_2, then pushes all settings and redraws the groups. */
class FilterCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    FilterCheckListener2(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsHelper.putBoolean(fragment.sharedPreferences, "filter_2", isChecked);
        fragment.loadalldata();
    }
}
