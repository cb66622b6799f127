package com.batch.batch_king.ui.settings;

import android.widget.CompoundButton;

import com.batch.batch_king.PrefsHelper;

/** Filter group 1's box: saves filter_1, then pushes all settings and redraws the groups. */
class FilterCheckListener1 implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    FilterCheckListener1(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsHelper.putBoolean(fragment.sharedPreferences, "filter_1", isChecked);
        fragment.loadalldata();
    }
}
