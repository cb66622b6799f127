// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (not served here).
package kotlin.jvm.internal;

import android.view.View;

public final class j_2 {
    private j_2() {
    }

    /** The view with the given id below rootView, or null when the layout lacks it. */
    public static View h(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
