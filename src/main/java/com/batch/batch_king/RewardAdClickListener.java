/*
 * Dialog click handler: any button shows mRewardedAd from the dialog's LoadingActivity, with a
 * RewardAdCallback holding this listener, using the RewardAdDialog passed in.
 */
package com.batch.batch_king;

import android.content.DialogInterface;

public final class RewardAdClickListener implements DialogInterface.OnClickListener {
    final RewardAdDialog dialog;

    public RewardAdClickListener(RewardAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LoadingActivity activity = this.dialog.activity;
        activity.mRewardedAd.show(activity, new RewardAdCallback(this));
    }
}
