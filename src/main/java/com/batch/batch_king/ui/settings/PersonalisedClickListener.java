package com.batch.batch_king.ui.settings;

import android.view.View;
import android.widget.Toast;
import toast.ToastMaker;

/** The personalised card: tells how much data the PERSONALISED table has collected so far. */
class PersonalisedClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    PersonalisedClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ToastMaker.create(v.getContext(), "Personalised data collected: " + fragment.totalCollectedDays
                + " of 7 days, " + fragment.totalCollectedRecords + " records.", Toast.LENGTH_LONG).show();
    }
}
