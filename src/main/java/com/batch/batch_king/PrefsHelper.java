package com.batch.batch_king;

import android.content.SharedPreferences;
import android.widget.SeekBar;

/**
 * Writes single preference values; each call applies its own edit. The screens call the same
 * operations under two names (putBoolean/saveBoolean, putProgress/saveSeekBarProgress).
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void saveBoolean(SharedPreferences preferences, String key, boolean value) {
        putBoolean(preferences, key, value);
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Stores the bar's current step under key through the given editor. */
    public static void putProgress(SeekBar bar, SharedPreferences.Editor editor, String key) {
        editor.putInt(key, bar.getProgress()).apply();
    }

    public static void saveSeekBarProgress(SeekBar bar, SharedPreferences.Editor editor, String key) {
        putProgress(bar, editor, key);
    }
}
