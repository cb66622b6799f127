package com.batch.batch_king;

import android.widget.SeekBar;

/** Bar 5 of the filter group editor (items): rewrites its sentence, saves on release. */
class Duration5ChangeListener extends Duration1ChangeListener {
    Duration5ChangeListener(transparent_settingsShow activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textView5.setText("Only batches which has less than " + progress + " items will be accepted.");
    }
}
