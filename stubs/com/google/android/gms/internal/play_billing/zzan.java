// Stand-in for Play Billing's internal iterable helper (Play Billing is not served here).
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzan {
    private zzan() {
    }

    /** The first item, or fallback when there is none. */
    public static Object zza(Iterable<?> items, Object fallback) {
        Iterator<?> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : fallback;
    }
}
