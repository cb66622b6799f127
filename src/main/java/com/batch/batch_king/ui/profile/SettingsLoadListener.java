/*
 * When the settings read finishes, copies allowEntireSubscription into the profile fragment; a
 * failed read leaves the field as it was.
 */
package com.batch.batch_king.ui.profile;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;

/** Reads the global settings node into the profile screen. */
public final class SettingsLoadListener implements OnCompleteListener<DataSnapshot> {
    private final profileFragment fragment;

    public SettingsLoadListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<DataSnapshot> task) {
        if (task.isSuccessful()) {
            // String.valueOf turns a missing child into "null", which parses as false; only "true"
            // in any letter case, such as a stored Boolean true, gives true.
            fragment.allowEntireSubscription = Boolean.parseBoolean(
                    String.valueOf(task.getResult().child("allowEntireSubscription").getValue()));
        }
    }
}
