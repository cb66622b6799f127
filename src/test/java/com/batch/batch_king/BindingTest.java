/*
 * Checks that the settings and master settings bindings, given a layout missing one required view,
 * throw a NullPointerException whose message names that view's full id.
 */
package com.batch.batch_king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.ui.FragmentMasterSettingsBinding;
import app.settings.ui.FragmentSettingsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Inflates the layout under the app theme so themed attributes resolve, then detaches the view
     * with the given id from its parent; that id must exist in the layout, or getParent is called
     * on null.
     */
    private static View layoutWithout(int layout, int id) {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(layout, null);
        View gone = root.findViewById(id);
        ((ViewGroup) gone.getParent()).removeView(gone);
        return root;
    }

    @Test
    public void bindingNamesTheMissingView() {
        View settings = layoutWithout(R.layout.fragment_settings, R.id.checkBox_new_3);
        assertEquals("Missing required view with ID: com.batch.batch_king:id/checkBox_new_3",
                assertThrows(NullPointerException.class, () -> FragmentSettingsBinding.bind(settings)).getMessage());
        // The master settings binding's bind is reached through its Companion object rather than
        // called statically.
        View master = layoutWithout(R.layout.fragment_master_settings, R.id.seekBar_duration8);
        assertEquals("Missing required view with ID: com.batch.batch_king:id/seekBar_duration8",
                assertThrows(NullPointerException.class,
                        () -> FragmentMasterSettingsBinding.Companion.bind(master)).getMessage());
    }
}
