// Stand-in for Play Billing's internal immutable list (Play Billing is not served here).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public final class zzai<E> extends AbstractList<E> {
    private static final zzai<Object> EMPTY = new zzai<>();

    private zzai() {
    }

    /** The empty list. */
    @SuppressWarnings("unchecked")
    public static <E> zzai<E> zzk() {
        return (zzai<E>) EMPTY;
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
