/*
 * Opens the transparent_showprofile screen when the profile picture is tapped, after resetting
 * that class's shared static userGuid.
 */
package com.batch.batch_king.ui.profile;

import android.content.Intent;
import android.view.View;

import com.batch.batch_king.transparent_showprofile;

/** The profile picture: opens the signed-in user's own stats. */
public final class ProfileImageClickListener implements View.OnClickListener {
    private final profileFragment fragment;

    public ProfileImageClickListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // userGuid is static and outlives earlier callers, so it is reset before the activity
        // starts.
        transparent_showprofile.userGuid = "";
        fragment.startActivity(new Intent(view.getContext(), transparent_showprofile.class));
    }
}
