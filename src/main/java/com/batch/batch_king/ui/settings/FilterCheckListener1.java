package com.batch.batch_king.ui.settings;

import android.widget.CompoundButton;

import com.batch.batch_king.PrefsHelper;

/** A filter group's box (group 1 here): saves filter_N, then pushes all settings and redraws the groups. */
class FilterCheckListener1 implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;
    private final int group;

    FilterCheckListener1(SettingsFragment fragment) {
        this(fragment, 1);
    }

    FilterCheckListener1(SettingsFragment fragment, int group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsHelper.putBoolean(fragment.sharedPreferences, "filter_" + group, isChecked);
        fragment.loadalldata();
    }
}
