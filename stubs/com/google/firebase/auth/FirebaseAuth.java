// Stand-in for Firebase Auth: one signed-in local user, uid and email from the system properties
// batchking.uid and batchking.email (sign-in service not rebuilt).
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The current user, or null after signOut. */
    public kd.l_2 f;

    private FirebaseAuth() {
        f = localUser();
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Test hook: signs the local user in afresh (reads the system properties again). */
    public static void reset() {
        INSTANCE.f = localUser();
    }

    private static kd.l_2 localUser() {
        return new ld.d_2(System.getProperty("batchking.uid", "local-user"),
                System.getProperty("batchking.email", "user@localhost"));
    }

    /** The current user or null. */
    public kd.l_2 b() {
        return f;
    }

    /** The current user's uid or null. */
    public String c() {
        kd.l_2 user = f;
        return user == null ? null : user.i();
    }

    public String getUid() {
        return c();
    }

    public void signOut() {
        f = null;
    }
}
