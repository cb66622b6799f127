// Stand-in for the ad SDK's RewardedAd (ads are not rebuilt here). There is no ad network: it loads
// no ad, so show shows nothing and grants nothing, unless a test's own call to loadForTest has put
// an ad with a reward in.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    final String adUnitId;
    private RewardItem reward;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return reward != null;
    }

    /** Shows the loaded ad, which grants its reward once; without one it does nothing. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        RewardItem earned = reward;
        reward = null;
        if (earned != null) {
            listener.onUserEarnedReward(earned);
        }
    }

    /** Test hook: an ad that grants the given reward when shown. */
    public void loadForTest(RewardItem reward) {
        this.reward = reward;
    }
}
