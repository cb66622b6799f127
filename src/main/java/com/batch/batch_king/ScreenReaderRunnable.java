/*
 * Holds a text and a mode to run later. Mode 0 sends the text to screen_reader.processText, and
 * any other mode sends it to screen_reader.handleText.
 */
package com.batch.batch_king;

public final class ScreenReaderRunnable implements Runnable {
    public final int mode;
    public final String text;

    public ScreenReaderRunnable(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                screen_reader.processText(this.text);
                break;
            default:
                screen_reader.handleText(this.text);
        }

    }
}
