package com.batch.batch_king;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The loading overlay shown while the scoreboard is read. ScoreboardLoadListener marks the read
 * as pending when it is made and closes the overlay when the data has arrived; an overlay that
 * opens after that closes at once.
 */
public class initLoading extends AppCompatActivity {
    static boolean pending;
    private static initLoading shown;

    static void close() {
        pending = false;
        if (shown != null) {
            shown.finish();
            shown = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        if (pending) {
            shown = this;
        } else {
            finish();
        }
    }
}
