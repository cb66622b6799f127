package com.batch.batch_king.ui.settings;

import android.view.View;

/** The "load optimised" card: applies the preset groups, pushes them and redraws. */
class OptimisedClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    OptimisedClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadOptimisedSettings();
    }
}
