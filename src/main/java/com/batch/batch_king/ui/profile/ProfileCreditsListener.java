/*
 * Listens to the signed-in user's node in the Realtime Database and copies its credits, status,
 * REFERRED_BY and MY_REFERRAL_CODE children into static fields of HomeFragment, which other
 * screens read. After each change it sets the profile's credits text from the status and, while
 * FloatingService is running, updates that service's static credit text and card color.
 * profileFragment.addCreditsListener creates and registers it, and onDestroyView removes it.
 */
package com.batch.batch_king.ui.profile;

import android.graphics.Color;

import com.batch.batch_king.FloatingService;
import com.batch.batch_king.ui.home.HomeFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public final class ProfileCreditsListener implements ValueEventListener {

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    final profileFragment fragment;

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getValue() != null) {
            // Each change starts these at 0, so a credits, REFERRED_BY or MY_REFERRAL_CODE child
            // missing from the snapshot resets the matching HomeFragment value to 0 rather than
            // keeping the old one.
            int myNewCredits = 0;
            int iAmRefferedBy = 0;
            int myReferralCode = 0;
            for(DataSnapshot childDataSnapshot : dataSnapshot.getChildren())
            {
                String key = childDataSnapshot.getRef().getKey();
                if(key.equals("credits"))
                {
                    // Every matched value must be an integer string, since anything else makes
                    // parseInt throw NumberFormatException inside this callback.
                    myNewCredits = Integer.parseInt(childDataSnapshot.getValue().toString());
                }
                DatabaseReference reference = childDataSnapshot.getRef();
                if(reference.getKey().equals("status")) {

                    // Status is stored at once and is not reset when the child is absent, so a
                    // missing status keeps its previous value for the checks below.
                    HomeFragment.status = Integer.parseInt(childDataSnapshot.getValue().toString());
                }
                if(reference.getKey().equals("REFERRED_BY")) {

                    iAmRefferedBy = Integer.parseInt(childDataSnapshot.getValue().toString());
                }
                if(reference.getKey().equals("MY_REFERRAL_CODE")) {

                    myReferralCode = Integer.parseInt(childDataSnapshot.getValue().toString());
                }
            }

            HomeFragment.myCredits = myNewCredits;
            HomeFragment.iAmRefferedBy = iAmRefferedBy;
            HomeFragment.myReferralCode = myReferralCode;

            // Status 0 shows "-" and a positive status "∞", replacing the ".." placeholder.
            if(HomeFragment.status == 0)
            {
                fragment.creditsText.setText("-");
            }
            else if(HomeFragment.status > 0) fragment.creditsText.setText("∞");
            // A negative status matches neither branch above and leaves the ".." placeholder.
            // Overlay example: status 0 with credits 5 shows "5" on "#35A663", credits 0 shows "0"
            // on "#D14747", and status 1 shows "∞" on "#35A663".
            if(fragment.isMyServiceRunning(FloatingService.class)) {
                FloatingService.credittextview.setText(String.valueOf(HomeFragment.myCredits));
                if (HomeFragment.status > 0) {
                    FloatingService.credittextview.setText("∞");
                    FloatingService.creditsCardView.setCardBackgroundColor(Color.parseColor("#35A663"));
                } else {
                    if (HomeFragment.myCredits <= 0) {
                        FloatingService.creditsCardView.setCardBackgroundColor(Color.parseColor("#D14747"));

                    } else {
                        FloatingService.credittextview.setText(String.valueOf(HomeFragment.myCredits));
                        FloatingService.creditsCardView.setCardBackgroundColor(Color.parseColor("#35A663"));
                    }
                }
            }
            return;
        }

        // With no node at all, the HomeFragment values stay as they were and the text follows the
        // last stored status.
        if(HomeFragment.status > 0)
        {
            fragment.creditsText.setText("∞");

        }
        else
        {
            fragment.creditsText.setText("-");

        }

    }

    public ProfileCreditsListener(profileFragment fragment) {
        this.fragment = fragment;
    }


}
