/*
 * Runs as a started service that, when created, inflates a small card and adds it as an overlay
 * window above other apps. The card shows the credits read from HomeFragment's static fields at
 * that moment. The card and its text are published in static fields so code outside the service
 * can refresh them, and the window is removed again when the service is destroyed.
 */
package com.batch.batch_king;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.batch.batch_king.ui.home.HomeFragment;

/**
 * The floating credits widget: an overlay window with a card that shows the user's credits.
 * ProfileCreditsListener updates its static views while it runs.
 */
public class FloatingService extends Service {
    public static TextView credittextview;
    public static CardView creditsCardView;

    private WindowManager windowManager;
    private View floatingView;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; HomeFragment starts the service with
        // startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        floatingView = LayoutInflater.from(this).inflate(R.layout.floating_widget, null);
        creditsCardView = floatingView.findViewById(R.id.floatingCreditsCard);
        credittextview = floatingView.findViewById(R.id.floatingCreditsText);
        // The same rules as ProfileCreditsListener: "∞" on green for a paid tier, red at 0 credits.
        if (HomeFragment.status > 0) {
            credittextview.setText("∞");
        } else {
            credittextview.setText(String.valueOf(HomeFragment.myCredits));
        }
        creditsCardView.setCardBackgroundColor(Color.parseColor(
                HomeFragment.status > 0 || HomeFragment.myCredits > 0 ? "#35A663" : "#D14747"));

        // Overlays need TYPE_APPLICATION_OVERLAY from Android O onward; older versions use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE keeps key input going to the app underneath, and WRAP_CONTENT sizes
        // the window to the card.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(floatingView, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the overlay would stay on screen after the service stops.
        windowManager.removeView(floatingView);
    }
}
