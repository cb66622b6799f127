// Stand-in for the ad SDK's OnUserEarnedRewardListener (ads are not rebuilt here).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
