package com.batch.batch_king.ui.settings;

import android.widget.CompoundButton;

import com.batch.batch_king.PrefsHelper;

/** Filter group 4's box: saves filter_4, then pushes all settings and redraws the groups. */
class FilterCheckListener4 implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    FilterCheckListener4(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsHelper.putBoolean(fragment.sharedPreferences, "filter_4", isChecked);
        fragment.loadalldata();
    }
}
