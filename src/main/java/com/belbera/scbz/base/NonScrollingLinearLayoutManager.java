/*
 * Lays out RecyclerView items in a linear list while letting the caller turn scrolling off for
 * each axis. Each flag is fixed once in a constructor and returned unchanged by
 * canScrollVertically or canScrollHorizontally. RecyclerView consults these before it moves
 * content for a drag or fling.
 */
package com.belbera.scbz.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingLinearLayoutManager
extends LinearLayoutManager {
    /**
     * Both flags are final, so a manager's scroll behaviour cannot change after construction; a
     * new manager is needed to change it.
     */
    public final boolean verticalScrollEnabled;
    public final boolean horizontalScrollEnabled;

    public NonScrollingLinearLayoutManager(Context context, boolean verticalScrollEnabled, boolean horizontalScrollEnabled) {
        super(context);
        this.verticalScrollEnabled = verticalScrollEnabled;
        this.horizontalScrollEnabled = horizontalScrollEnabled;
    }

    /** Neither axis scrolls, as the defaults of the constructor below give. */
    public NonScrollingLinearLayoutManager(Context context) {
        this(context, false, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        // False unless the constructor received true, so horizontal scroll requests are refused by
        // default.
        return this.horizontalScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return this.verticalScrollEnabled;
    }

    // Default-arguments constructor: bits 2 and 4 of mask replace the flags with false
    public NonScrollingLinearLayoutManager(Context context, boolean verticalScrollEnabled, boolean horizontalScrollEnabled, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? false : verticalScrollEnabled, (mask & 4) != 0 ? false : horizontalScrollEnabled);
    }
}
