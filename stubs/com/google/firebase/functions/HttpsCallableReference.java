// Stand-in for Firebase Cloud Functions' HttpsCallableReference: runs the named function locally
// (the server can't be had). Known: createStripeCustomer.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class HttpsCallableReference {
    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Function name. */
    public String name;
    public FirebaseFunctions functionsClient;
    /** Function URL (unused: the name is enough locally). */
    public Object url;
    public HttpsCallableOptions options;

    /** Calls the function with the data; an unknown name or bad data fails the Task. */
    public Task<HttpsCallableResult> call(Object data) {
        TaskCompletionSource<HttpsCallableResult> source = new TaskCompletionSource<>();
        if ("createStripeCustomer".equals(name)) {
            Object email = data instanceof Map ? ((Map<?, ?>) data).get("email") : null;
            if (email == null || email.toString().isEmpty()) {
                source.setException(new IllegalArgumentException("INVALID_ARGUMENT: email is required"));
            } else {
                source.setResult(new HttpsCallableResult(createStripeCustomer()));
            }
        } else {
            source.setException(new IllegalStateException("NOT_FOUND: no function named " + name));
        }
        return source.getTask();
    }

    /** Makes a new customer id, as the server would, and returns it under "stripeCustomerId". */
    private static Map<String, Object> createStripeCustomer() {
        StringBuilder id = new StringBuilder("cus_");
        for (int n = 0; n < 14; n++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        Map<String, Object> result = new HashMap<>();
        result.put("stripeCustomerId", id.toString());
        return result;
    }
}
