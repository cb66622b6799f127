// Stand-in for androidx.security.crypto.MasterKey and its Builder: the real androidx.security.crypto
// needs the Android keystore, which is not available under Robolectric.
package androidx.security.crypto;

import android.content.Context;

public class MasterKey {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setKeyScheme() {
            return this;
        }

        public MasterKey build() {
            return new MasterKey();
        }
    }
}
