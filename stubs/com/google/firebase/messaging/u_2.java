// Stand-in for Firebase Cloud Functions' HttpsCallableReference: runs the named function locally
// (the server can't be had). Known: createStripeCustomer.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class u_2 {
    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Function name. */
    public String a;
    public hf.h_2 b;
    /** Function URL (unused: the name is enough locally). */
    public Object c;
    public hf.n_2 d;

    /** Calls the function with the data; an unknown name or bad data fails the Task. */
    public Task<hf.p_2> c(Object data) {
        TaskCompletionSource<hf.p_2> source = new TaskCompletionSource<>();
        if ("createStripeCustomer".equals(a)) {
            Object email = data instanceof Map ? ((Map<?, ?>) data).get("email") : null;
            if (email == null || email.toString().isEmpty()) {
                source.setException(new IllegalArgumentException("INVALID_ARGUMENT: email is required"));
            } else {
                source.setResult(new hf.p_2(createStripeCustomer()));
            }
        } else {
            source.setException(new IllegalStateException("NOT_FOUND: no function named " + a));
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
