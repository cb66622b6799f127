package com.batch.batch_king.ui.profile;

import com.google.android.gms.tasks.OnSuccessListener;

/** Reports a successful write of the customers/<uid> Firestore document. */
public final class CustomerSavedListener implements OnSuccessListener<Void> {
    private final String uid;

    public CustomerSavedListener(String uid) {
        this.uid = uid;
    }

    @Override
    public void onSuccess(Void unused) {
        profileFragment.onFirestoreWritten(uid, unused);
    }
}
