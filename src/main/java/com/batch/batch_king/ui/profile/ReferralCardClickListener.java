/*
 * Hands a tap on the referral card to the fragment's loadReferralLogic, the same method
 * ReferralYesListener calls once a new code is stored.
 */
package com.batch.batch_king.ui.profile;

import android.view.View;

/** The referral card. */
public final class ReferralCardClickListener implements View.OnClickListener {
    private final profileFragment fragment;

    public ReferralCardClickListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadReferralLogic();
    }
}
