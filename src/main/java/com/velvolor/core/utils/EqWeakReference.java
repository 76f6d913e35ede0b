package com.velvolor.core.utils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class EqWeakReference<T> extends WeakReference<T> {
    public EqWeakReference(T referent) {
        super(referent);
    }

    /**
     * Equality compares referents, so a reference matches another reference to an equal object or
     * the plain object itself.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Reference ? get().equals(((Reference) o).get()) : get().equals(o);
    }

    @Override
    public int hashCode() {
        // The hash comes from the referent, keeping it consistent with equals for use in sets and
        // maps.
        return get().hashCode();
    }
}
