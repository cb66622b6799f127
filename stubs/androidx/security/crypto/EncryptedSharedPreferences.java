// Stand-in for androidx.security.crypto.EncryptedSharedPreferences: the real androidx.security.crypto
// needs the Android keystore, which is not available under Robolectric. It keeps the values,
// unencrypted, in the context's shared preferences of that name.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public class EncryptedSharedPreferences {
    public static SharedPreferences create(Context context, String fileName, MasterKey key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
