package com.batch.batch_king.ui.profile;

import android.view.View;

/** The referral card. */
public final class CardClickListener1 implements View.OnClickListener {
    private final profileFragment fragment;

    public CardClickListener1(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadReferralLogic();
    }
}
