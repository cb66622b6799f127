package com.batch.batch_king.ui.profile;

import android.view.View;

/** The logs card: records one row in the USER_DATA logs. */
public final class CardClickListener2 implements View.OnClickListener {
    private final profileFragment fragment;

    public CardClickListener2(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.addLogs(true);
        pi.a_2.a(view.getContext(), "Log saved", 1).show();
    }
}
