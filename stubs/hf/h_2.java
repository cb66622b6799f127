// Stand-in for Firebase Cloud Functions (FirebaseFunctions); the callable functions run locally
// in com.google.firebase.messaging.u_2.
package hf;

public class h_2 {
    private static final h_2 INSTANCE = new h_2();

    private h_2() {
    }

    public static h_2 b() {
        return INSTANCE;
    }
}
