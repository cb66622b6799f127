package com.batch.batch_king;

import android.widget.SeekBar;

/** Bar 2 of the filter group editor (service orders): rewrites its sentence, saves on release. */
class Duration2ChangeListener extends Duration1ChangeListener {
    Duration2ChangeListener(transparent_settingsShow activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textView2.setText("Only batches where service orders " + progress + " or less will be accepted.");
    }
}
