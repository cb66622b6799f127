// Stand-in for the app's styled toast helper under a readable name; pi.a_2 does the work.
package toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastMaker {
    private ToastMaker() {
    }

    /** kind: 1 success/info, 2 warning, 3 error. */
    public static Toast create(Context context, String msg, int kind) {
        return pi.a_2.a(context, msg, kind);
    }
}
