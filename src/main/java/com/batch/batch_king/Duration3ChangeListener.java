package com.batch.batch_king;

import android.widget.SeekBar;

/** Bar 3 of the filter group editor (distance): rewrites its sentence, saves on release. */
class Duration3ChangeListener extends Duration1ChangeListener {
    Duration3ChangeListener(transparent_settingsShow activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textView3.setText("Only batches which are below " + progress + " miles will be accepted.");
    }
}
