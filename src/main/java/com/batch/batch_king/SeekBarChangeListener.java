package com.batch.batch_king;

import android.widget.SeekBar;

/** Recalculates the credits and the price per batch for the chosen dollar step. */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final CheckoutActivity activity;

    public SeekBarChangeListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.recalculateCredits(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
