package com.batch.batch_king;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;

/** A loading screen that holds a rewarded ad and offers it in RewardAdDialog. */
public class LoadingActivity extends AppCompatActivity {
    RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_loading);
        mRewardedAd = new RewardedAd(this, getString(R.string.d_reward_ad_unit));
        new RewardAdDialog(this).show();
    }
}
