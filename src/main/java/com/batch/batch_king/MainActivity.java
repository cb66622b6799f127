/*
 * Hosts the app's four screens in one container and builds a bottom row of plain buttons at
 * runtime. Tapping a button swaps its fragment into the container and disables that button, so the
 * active tab can't be tapped again.
 */
package com.batch.batch_king;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.batch.batch_king.ui.home.HomeFragment;
import com.batch.batch_king.ui.mastersettings.masterSettings;
import com.batch.batch_king.ui.profile.profileFragment;
import com.batch.batch_king.ui.settings.SettingsFragment;

/** The start: a row of tabs at the bottom, each showing one screen; the first tab opens first. */
public class MainActivity extends AppCompatActivity {
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tab_bar);
        addTab("Home", HomeFragment.class);
        addTab("Filter groups", SettingsFragment.class);
        addTab("Master settings", masterSettings.class);
        addTab("Profile", profileFragment.class);
        // Only on a fresh start; after a recreation the fragment manager restores the shown
        // fragment itself, so Home is not forced again.
        if (savedInstanceState == null) {
            tabs.getChildAt(0).performClick();
        }
    }

    private void addTab(String title, Class<? extends Fragment> screen) {
        Button tab = new Button(this);
        tab.setText(title);
        tab.setAllCaps(false);
        tab.setOnClickListener(v -> {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, screen, null).commitNow();
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).setEnabled(tabs.getChildAt(i) != v);
            }
        });
        // Zero width with weight 1 gives every tab an equal share of the row.
        tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }
}
