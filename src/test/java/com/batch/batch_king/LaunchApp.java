/*
 * Opens the app's launcher activity and dumps its screen for inspection rather than asserting
 * anything. The launcher class comes from the package manager's launch intent, not from a fixed
 * class. An optional tab is found with SettingsSteps.byText and clicked. The looper is drained,
 * the visible view tree is printed, and the decor view is drawn into a PNG.
 */
package com.batch.batch_king;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: mvn -B -ntp test -Dtest=LaunchApp [-Dscreen="Master settings"].
 * Launches the manifest's launcher activity, taps the tab named by -Dscreen, prints the screen's
 * views (id, text, state) and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's MAIN/LAUNCHER activity. A null result makes the next line throw.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, start).setup().get();
        View decor = activity.getWindow().getDecorView();
        // An empty default means no tab is clicked and the start screen itself is dumped.
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            // byText ignores case and returns the first match in depth-first order.
            View tab = SettingsSteps.byText(decor, screen);
            if (tab == null) {
                throw new AssertionError("No tab named \"" + screen + "\" on the start screen");
            }
            tab.performClick();
        }
        // Draining the looper after the click lets the fragment transaction finish before the tree
        // is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=== " + launcher.getSimpleName() + (screen.isEmpty() ? "" : " / " + screen));
        print(decor, "");
        // Uses the decor's laid-out size; createBitmap throws on a zero width or height.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // A relative path, resolved against the working directory; the target folder must already
        // exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        // Only ids in the app's 0x7f resource package are printed by name, which leaves out
        // framework ids.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
            if (!view.isEnabled()) {
                line.append(" (current)");
            }
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            line.append(" (").append(view.getContentDescription()).append(')');
        } else if (view instanceof ProgressBar) {
            line.append(' ').append(((ProgressBar) view).getProgress()).append('/').append(((ProgressBar) view).getMax());
        }
        // A view with nothing to print produces no line and adds no indent. Its children print at
        // its depth, so an unnamed layout holding "Home" shows just the TextView.
        String next = indent;
        if (line.length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + line);
            next = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), next);
            }
        }
    }
}
