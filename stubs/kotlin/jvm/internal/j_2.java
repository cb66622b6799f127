// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (not served here).
// Robolectric never loads kotlin.* classes into its sandbox, so this class must not name Android
// types: it takes and returns Object and looks the view up by reflection.
package kotlin.jvm.internal;

public final class j_2 {
    private j_2() {
    }

    /** The view with the given id below rootView, or null when the layout lacks it. */
    public static Object h(Object rootView, int id) {
        try {
            return rootView.getClass().getMethod("findViewById", int.class).invoke(rootView, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
