package com.batch.batch_king.ui.profile;

import android.view.View;

/** The card payments card: creates the user's Stripe customer. */
public final class CardPaymentsClickListener implements View.OnClickListener {
    private final profileFragment fragment;

    public CardPaymentsClickListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.createStripeCustomer();
    }
}
