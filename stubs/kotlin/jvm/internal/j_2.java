// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (not served here).
package kotlin.jvm.internal;

import java.lang.reflect.InvocationTargetException;

public final class j_2 {
    private j_2() {
    }

    /**
     * The view with the given id below rootView (an android.view.View), or null when the layout
     * lacks it. Robolectric never loads kotlin.* classes into its sandbox, so this class names no
     * android type: it would meet the sandbox's View as a different class and fail to link.
     */
    public static Object h(Object rootView, int id) {
        try {
            return rootView.getClass().getMethod("findViewById", int.class).invoke(rootView, id);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
