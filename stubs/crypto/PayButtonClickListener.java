// Stand-in for androidx.security.crypto.MasterKey.Builder (outside code that can't be had).
package crypto;

import android.content.Context;

public class PayButtonClickListener {
    public PayButtonClickListener(Context context) {
    }

    public PayButtonClickListener setKeyScheme() {
        return this;
    }

    public MasterKey build() {
        return new MasterKey();
    }
}
