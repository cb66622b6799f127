package com.batch.batch_king.ui.profile;

import android.view.View;

/** The card payments card: creates the user's Stripe customer. */
public final class CustomerSessionListener implements View.OnClickListener {
    private final profileFragment fragment;

    public CustomerSessionListener(profileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.createStripeCustomer();
    }
}
