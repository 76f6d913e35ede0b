package com.velvolor.core.utils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class EqWeakReference<T> extends WeakReference<T> {
    private final int hash;

    public EqWeakReference(T referent) {
        super(referent);
        hash = referent == null ? 0 : referent.hashCode();
    }

    /**
     * Equality compares referents, so a reference matches another reference to an equal object or
     * the plain object itself.
     */
    @Override
    public boolean equals(Object o) {
        T referent = get();
        if (referent == null) {
            return this == o;
        }
        return o instanceof Reference ? referent.equals(((Reference) o).get()) : referent.equals(o);
    }

    @Override
    public int hashCode() {
        // The hash comes from the referent when this reference is created, keeping it consistent with
        // equals for use in sets and maps.
        return hash;
    }
}
