package com.batch.batch_king.ui.settings;

import android.content.Intent;
import android.view.View;

import com.batch.batch_king.transparent_settingsShow;

/** Filter group 5's card: opens the editor of that group. */
class FilterCardClickListener5 implements View.OnClickListener {
    private final SettingsFragment fragment;

    FilterCardClickListener5(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        transparent_settingsShow.whichProfileSelected = 5;
        fragment.startActivity(new Intent(v.getContext(), transparent_settingsShow.class));
    }
}
