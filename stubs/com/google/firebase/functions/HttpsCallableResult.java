// Stand-in for Firebase Cloud Functions' HttpsCallableResult.
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    public HttpsCallableResult(Object data) {
        this.data = data;
    }

    /** The data the function returned. */
    public Object getData() {
        return data;
    }
}
