package com.batch.batch_king;

import android.widget.SeekBar;

/** Bar 4 of the filter group editor (units): rewrites its sentence, saves on release. */
class Duration4ChangeListener extends Duration1ChangeListener {
    Duration4ChangeListener(transparent_settingsShow activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textView4.setText("Only batches which has less than " + progress + " units will be accepted.");
    }
}
