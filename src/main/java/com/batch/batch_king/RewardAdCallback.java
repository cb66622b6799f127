/*
 * Called when the user earns the rewarded ad's reward. It reaches LoadingActivity through the
 * click listener's dialog, shows the reward amount and type in a toast, then finishes that
 * activity.
 */
package com.batch.batch_king;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import toast.ToastMaker;

/** Tells the user the reward the ad granted and closes the loading screen. */
public final class RewardAdCallback implements OnUserEarnedRewardListener {
    final RewardAdClickListener listener;

    public RewardAdCallback(RewardAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        LoadingActivity activity = listener.dialog.activity;
        ToastMaker.create(activity, activity.getString(R.string.d_reward_earned, reward.getAmount(), reward.getType()), 1).show();
        activity.finish();
    }
}
