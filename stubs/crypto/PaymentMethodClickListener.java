// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (outside code that can't be had):
// keeps the values, unencrypted, in the context's shared preferences of that name.
package crypto;

import android.content.Context;
import android.content.SharedPreferences;

public class PaymentMethodClickListener {
    public static SharedPreferences create(Context context, String fileName, MasterKey key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
