package com.batch.batch_king.ui.profile;

import android.view.View;
import toast.ToastMaker;

/** The logs card: records one row in the USER_DATA logs. */
public final class LogsCardClickListener implements View.OnClickListener {
    private final profileFragment fragment;

    public LogsCardClickListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.addLogs(true);
        ToastMaker.create(view.getContext(), "Log saved", 1).show();
    }
}
