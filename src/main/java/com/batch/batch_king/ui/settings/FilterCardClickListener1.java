/*
 * Opens the filter group editor for one group, passing the group number through the editor's
 * static whichProfileSelected; the one-argument constructor means group 1, and subclasses pass 2
 * to 5.
 */
package com.batch.batch_king.ui.settings;

import android.content.Intent;
import android.view.View;

import com.batch.batch_king.transparent_settingsShow;

/** A filter group's card (group 1 here): opens the editor of that group. */
class FilterCardClickListener1 implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final int group;

    FilterCardClickListener1(SettingsFragment fragment) {
        this(fragment, 1);
    }

    FilterCardClickListener1(SettingsFragment fragment, int group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // The static must be set before startActivity; because it is shared, the card tapped last
        // decides the group.
        transparent_settingsShow.whichProfileSelected = group;
        fragment.startActivity(new Intent(v.getContext(), transparent_settingsShow.class));
    }
}
