// Stand-in for the app's styled toast helper (outside library): kind 1 success/info (green),
// 2 warning (orange), 3 error (red), any other kind plain grey.
// Tests read the message with ShadowToast.getTextOfLatestToast(), or
// ((TextView) ShadowToast.getLatestToast().getView()).getText() with its background colour.
package toast;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastMaker {
    private ToastMaker() {
    }

    /** kind: 1 success/info, 2 warning, 3 error. */
    public static Toast create(Context context, CharSequence msg, int kind) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        TextView view = new TextView(context);
        view.setText(msg);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setBackgroundColor(kind == 1 ? Color.parseColor("#2E7D32")
                : kind == 2 ? Color.parseColor("#E65100")
                : kind == 3 ? Color.parseColor("#C62828")
                : Color.parseColor("#424242"));
        toast.setView(view);
        return toast;
    }
}
