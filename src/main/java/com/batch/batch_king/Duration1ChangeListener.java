package com.batch.batch_king;

import android.widget.SeekBar;

/**
 * Bar 1 of the filter group editor (price): rewrites its sentence, saves on release. Bars 2-5
 * extend it with their own sentence.
 */
class Duration1ChangeListener implements SeekBar.OnSeekBarChangeListener {
    final transparent_settingsShow activity;

    Duration1ChangeListener(transparent_settingsShow activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textView1.setText("Only batches where price is greater than $" + progress + " will be accepted.");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.changeSettingsSave();
    }
}
