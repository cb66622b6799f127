/*
 * Popup screen that shows the referral numbers already loaded into HomeFragment's static fields;
 * it reads no data of its own.
 */
package com.batch.batch_king;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.batch.batch_king.ui.home.HomeFragment;

/** Shows the user's referral code, and who referred the user if anyone did. */
public class transparent_referral extends AppCompatActivity {

    /**
     * Takes a View, so a layout can name it as an onClick handler.
     */
    public void closeMe(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transparent_referral);
        ((TextView) findViewById(R.id.referralCode)).setText(String.valueOf(HomeFragment.myReferralCode));
        TextView referredBy = findViewById(R.id.referredBy);
        // 0 means no referrer, which is how HomeFragment stores a missing REFERRED_BY; the view
        // then keeps its layout text.
        if (HomeFragment.iAmRefferedBy != 0) {
            referredBy.setText(getString(R.string.c_referred_by, HomeFragment.iAmRefferedBy));
        }
    }
}
