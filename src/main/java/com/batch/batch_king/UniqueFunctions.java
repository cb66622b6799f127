package com.batch.batch_king;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small helpers shared by the screens. */
public final class UniqueFunctions {
    private UniqueFunctions() {
    }

    /** The current local date and time, e.g. "2024-05-01 14:03:22". */
    public static String getDstamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
