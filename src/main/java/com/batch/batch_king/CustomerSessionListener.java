package com.batch.batch_king;

import com.google.firebase.messaging.u_2;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The ephemeral-key provider of the customer session: the key comes from the
 * "createEphemeralKey" cloud function; a failed call is handed on as a key failure.
 */
public final class CustomerSessionListener implements EphemeralKeyProvider {
    @Override
    public void createEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener) {
        Map<String, String> data = new HashMap<>();
        data.put("api_version", apiVersion);
        u_2 callable = new u_2();
        callable.b = hf.h_2.b();
        callable.a = "createEphemeralKey";
        callable.d = new hf.n_2();
        callable.c(data).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                keyUpdateListener.onKeyUpdate(String.valueOf(task.getResult().a));
            } else {
                keyUpdateListener.onKeyUpdateFailure(500, String.valueOf(task.getException().getMessage()));
            }
        });
    }
}
