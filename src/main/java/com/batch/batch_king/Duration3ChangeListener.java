package com.batch.batch_king;

import android.widget.SeekBar;

/** Bar 3 of the filter group editor (distance): rewrites its sentence, saves on release. */
class Duration3ChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final transparent_settingsShow activity;

    Duration3ChangeListener(transparent_settingsShow activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textView3.setText("Only batches which are below " + progress + " miles will be accepted.");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.changeSettingsSave();
    }
}
