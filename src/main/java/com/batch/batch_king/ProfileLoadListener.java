/*
 * Handles the one-shot read of a user's database node for the profile popup. On success it fills
 * five text views: the raw email first, then caught, made, last-caught and location through
 * formatted string resources. On failure nothing is changed.
 */
package com.batch.batch_king;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;

/** Fills the five stats texts of transparent_showprofile from the user's node. */
public class ProfileLoadListener implements OnCompleteListener<DataSnapshot> {
    private final transparent_showprofile profile;

    public ProfileLoadListener(transparent_showprofile profile) {
        this.profile = profile;
    }

    @Override
    public void onComplete(@NonNull Task<DataSnapshot> task) {
        if (!task.isSuccessful()) {
            return;
        }
        DataSnapshot user = task.getResult();
        profile.text_01.setText(text(user, "email"));
        profile.text_02.setText(profile.getString(R.string.c_row_caught, text(user, "totalCaught")));
        profile.text_03.setText(profile.getString(R.string.c_row_made, text(user, "totalMade")));
        profile.text_04.setText(profile.getString(R.string.c_row_last, text(user, "lastCaught")));
        profile.text_05.setText(profile.getString(R.string.c_location, text(user, "location")));
    }

    /**
     * Returns a child's value as text, or "-" when the child is absent, so a user with no
     * lastCaught shows "-" in that row.
     */
    private static String text(DataSnapshot user, String key) {
        Object value = user.child(key).getValue();
        return value == null ? "-" : value.toString();
    }
}
