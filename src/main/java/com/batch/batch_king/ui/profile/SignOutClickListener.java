package com.batch.batch_king.ui.profile;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

/** The sign-out icon: signs the user out and closes the app's screen. */
public final class SignOutClickListener implements View.OnClickListener {
    private final profileFragment fragment;

    public SignOutClickListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FirebaseAuth.getInstance().signOut();
        fragment.requireActivity().finish();
    }
}
