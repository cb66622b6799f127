// Stand-in for Firebase Auth's concrete user with its user info (sign-in service not rebuilt).
package ld;

public class d_2 extends auth.AuthUser {
    /** Uid (a) and email (e) of the user. */
    public static final class Info {
        public final String a;
        public final String e;

        Info(String uid, String email) {
            a = uid;
            e = email;
        }
    }

    public final Info b;

    public d_2(String uid, String email) {
        super(uid);
        b = new Info(uid, email);
    }
}
