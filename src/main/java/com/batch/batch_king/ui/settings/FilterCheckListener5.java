package com.batch.batch_king.ui.settings;

import android.widget.CompoundButton;

import com.batch.batch_king.PrefsHelper;

/** Filter group 5's box: saves filter_5, then pushes all settings and redraws the groups. */
class FilterCheckListener5 implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    FilterCheckListener5(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsHelper.putBoolean(fragment.sharedPreferences, "filter_5", isChecked);
        fragment.loadalldata();
    }
}
