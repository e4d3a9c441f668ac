/*
 * Wraps the inputs for a row of pagination dots as a one-argument function: invoke passes the
 * given C value, after the stored count, index, colors and q0, to populateLazyRow and returns its
 * result.
 */
package com.welbezo.shared.components;

import androidx.compose.foundation.lazy.C;
import androidx.compose.runtime.q0;

import kotlin.jvm.functions.Function1;

public final class PaginationDotsLambda implements Function1 {
    public final int dotCount;
    public final int activeIndex;
    public final long activeColor;
    public final long inactiveColor;
    public final q0 stateHolder;

    /**
     * The parameters arrive as dotCount, activeColor, inactiveColor, activeIndex but are forwarded
     * as dotCount, activeIndex, activeColor, inactiveColor, so callers must follow this
     * constructor order.
     */
    public PaginationDotsLambda(int dotCount, long activeColor, long inactiveColor, int activeIndex, q0 stateHolder) {
        this.dotCount = dotCount;
        this.activeIndex = activeIndex;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1) {
        q0 stateHolder = this.stateHolder;
        C populateLazyRow = (C) p1;
        return ShrinkingPaginationDotsKt.populateLazyRow(this.dotCount, this.activeIndex, this.activeColor, this.inactiveColor, stateHolder, populateLazyRow);
    }
}
