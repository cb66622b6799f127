/*
 * Makes a random referral code, writes it under the user's node in the realtime database, keeps it
 * in HomeFragment's static and redraws the referral card.
 */
package com.batch.batch_king.ui.profile;

import android.content.DialogInterface;

import com.batch.batch_king.ui.home.HomeFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** "Yes" in the referral dialog: creates a six-digit referral code, stores it and shows it. */
public final class ReferralYesListener implements DialogInterface.OnClickListener {
    private final profileFragment fragment;

    public ReferralYesListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nextInt(900000) yields 0 to 899999, so the code runs from 100000 to 999999 and always
        // has six digits.
        int code = 100000 + new Random().nextInt(900000);
        Map<String, Object> update = new HashMap<>();
        // A slash path in updateChildren sets only this nested child and leaves the rest of the
        // user's node as it was.
        update.put("BATCH/BATCH_KING_USERS/" + fragment.mAuth.getUid() + "/MY_REFERRAL_CODE", code);
        fragment.mPostReference.updateChildren(update);
        // The write is not awaited; the static is set at once so it already holds the new code
        // when loadReferralLogic runs.
        HomeFragment.myReferralCode = code;
        fragment.loadReferralLogic();
    }
}
