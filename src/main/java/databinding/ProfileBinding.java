/*
 * Inflates the profile layout and keeps just its root view, which getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.batch.batch_king.R;

/** View binding of res/layout/profile.xml; the profile screen looks its views up by id. */
public final class ProfileBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ProfileBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand, so the layout's root must be a
        // ConstraintLayout or the cast below throws, and parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ProfileBinding((ConstraintLayout) view);
    }
}
