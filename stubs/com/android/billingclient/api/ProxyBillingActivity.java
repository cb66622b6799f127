// Stand-in for Play Billing's ProxyBillingActivity (Play Billing is not served here). It would show
// the Play Store's purchase screen; there is none here, so it closes with nothing bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
