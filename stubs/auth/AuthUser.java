// Stand-in for Firebase Auth's user object under a readable name (sign-in service not rebuilt).
package auth;

public class AuthUser extends kd.l_2 {
    public static final class UserInfo {
        public final String UserId;

        UserInfo(String uid) {
            UserId = uid;
        }
    }

    public final UserInfo userInfo;

    protected AuthUser(String uid) {
        userInfo = new UserInfo(uid);
    }

    @Override
    public String i() {
        return userInfo.UserId;
    }
}
