package com.batch.batch_king.ui.profile;

import android.content.Intent;
import android.view.View;

import com.batch.batch_king.buy_credits;

/** The account card (tier and credits): opens buying credits through Google Play. */
public final class AccountCardClickListener implements View.OnClickListener {
    private final profileFragment fragment;

    public AccountCardClickListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(view.getContext(), buy_credits.class));
    }
}
