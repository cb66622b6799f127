/*
 * On tap, deletes the USER_DATA database file, empties the fragment's shared preferences and shows
 * a toast.
 */
package com.batch.batch_king.ui.profile;

import android.view.View;
import toast.ToastMaker;

/** The remove-all-data icon: deletes the USER_DATA logs database and the local preferences. */
public final class RemoveAllDataClickListener implements View.OnClickListener {
    private final profileFragment fragment;

    public RemoveAllDataClickListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        view.getContext().deleteDatabase("USER_DATA");
        // apply() writes the cleared preferences to disk in the background, while the in-memory
        // copy is empty at once.
        fragment.sharedPreferences.edit().clear().apply();
        ToastMaker.create(view.getContext(), "All local data removed", 1).show();
    }
}
