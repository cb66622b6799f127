/*
 * Supplies the ephemeral key the customer session asks for. It calls the "createEphemeralKey"
 * cloud function with the requested API version and passes the function's answer, or its error,
 * back to the session's update listener.
 */
package com.batch.batch_king;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableOptions;
import com.google.firebase.functions.HttpsCallableReference;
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
        HttpsCallableReference callable = new HttpsCallableReference();
        callable.functionsClient = FirebaseFunctions.getInstance();
        callable.name = "createEphemeralKey";
        callable.options = new HttpsCallableOptions();
        callable.call(data).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // The result data is passed on as text through String.valueOf, so a null result
                // arrives as "null".
                keyUpdateListener.onKeyUpdate(String.valueOf(task.getResult().getData()));
            } else {
                // Every failure is reported with code 500 and the exception message, whatever the
                // cause.
                keyUpdateListener.onKeyUpdateFailure(500, String.valueOf(task.getException().getMessage()));
            }
        });
    }
}
