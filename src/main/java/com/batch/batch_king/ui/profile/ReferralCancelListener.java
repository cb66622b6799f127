/*
 * Closes the referral dialog on "Cancel"; the fragment passed in is not kept.
 */
package com.batch.batch_king.ui.profile;

import android.content.DialogInterface;

/** "Cancel" in the referral dialog: closes it. */
public final class ReferralCancelListener implements DialogInterface.OnClickListener {
    public ReferralCancelListener(profileFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also runs the dialog's cancel listener, if one is set.
        dialog.cancel();
    }
}
