// Stand-in for Firebase Auth: one signed-in local user, uid and email from the system properties
// batchking.uid and batchking.email (sign-in service not rebuilt).
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The current user, or null after signOut. */
    private FirebaseUser currentUser;

    private FirebaseAuth() {
        currentUser = localUser();
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Test hook: signs the local user in afresh (reads the system properties again). */
    public static void reset() {
        INSTANCE.currentUser = localUser();
    }

    private static FirebaseUser localUser() {
        return new FirebaseUser(System.getProperty("batchking.uid", "local-user"),
                System.getProperty("batchking.email", "user@localhost"));
    }

    /** The current user or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The current user's uid or null. */
    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    public void signOut() {
        currentUser = null;
    }
}
