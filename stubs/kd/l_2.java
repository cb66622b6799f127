// Stand-in for Firebase Auth's FirebaseUser (sign-in service not rebuilt).
package kd;

public abstract class l_2 {
    /** The user's uid. */
    public abstract String i();
}
