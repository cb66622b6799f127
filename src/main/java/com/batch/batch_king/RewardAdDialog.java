/*
 * Wraps the alert that offers the rewarded ad in LoadingActivity. The positive button's listener
 * receives this wrapper, and through it that listener and RewardAdCallback reach the activity.
 */
package com.batch.batch_king;

import android.app.AlertDialog;

/** Offers the rewarded ad; its button shows the ad (RewardAdClickListener). */
public final class RewardAdDialog {
    final LoadingActivity activity;

    public RewardAdDialog(LoadingActivity activity) {
        this.activity = activity;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.d_reward_title)
                .setMessage(R.string.d_reward_message)
                .setPositiveButton(R.string.d_reward_watch, new RewardAdClickListener(this))
                .show();
    }
}
