// Stand-in for Firebase Cloud Functions (FirebaseFunctions); the callable functions run locally
// in HttpsCallableReference.
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    private FirebaseFunctions() {
    }

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }
}
