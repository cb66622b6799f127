/*
 * Declares an accessibility service whose event and interrupt callbacks do nothing. Its two static
 * methods store the latest text in static fields and log it, and each call replaces the previous
 * value.
 */
package com.batch.batch_king;

import android.accessibilityservice.AccessibilityService;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

/** The accessibility service. It keeps and logs the text handed to it (ScreenReaderRunnable). */
public class screen_reader extends AccessibilityService {
    static String processedText;
    static String handledText;

    public static void processText(String text) {
        processedText = text;
        Log.d("screen_reader", "processText: " + text);
    }

    public static void handleText(String text) {
        handledText = text;
        Log.d("screen_reader", "handleText: " + text);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
