/*
 * Keeps a total width in a shared state object. Callers set a leading width, a trailing width, a
 * visible count and per-key widths, then call recalculateTotal. That method writes a new total
 * only when all three scalar inputs are set and the map holds more entries than the count. The
 * total is the two fixed widths plus the widths yielded by B0 over the map's values, which a
 * LinkedHashMap gives in insertion order.
 */
package com.welbezo.android.betslip.components;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.I1;

public final class TotalWidthTracker {
    public final LinkedHashMap widths = new LinkedHashMap();
    public final I1 totalWidthState;

    /**
     * Same object as totalWidthState, so it exposes every total that recalculateTotal writes.
     */
    public final I1 totalWidth;

    public androidx.compose.ui.unit.e leadingWidth;

    public androidx.compose.ui.unit.e trailingWidth;

    /**
     * Null until set; like the two widths above, a null here makes recalculateTotal return without
     * writing.
     */
    public Integer visibleCount;

    public TotalWidthTracker(float initialWidth) {
        I1 state = kotlinx.coroutines.flow.q.c(new androidx.compose.ui.unit.e(initialWidth));
        this.totalWidthState = state;
        this.totalWidth = state;
    }

    /* Publishes both fixed widths plus the first visibleCount + 1 tracked widths, once enough widths are known. */
    public final void recalculateTotal() {
        androidx.compose.ui.unit.e trailing;
        androidx.compose.ui.unit.e leading = this.leadingWidth;
        if (leading == null || (trailing = this.trailingWidth) == null) {
            return;
        }
        Integer countValue = this.visibleCount;
        if (countValue == null) {
            return;
        }
        int count = countValue.intValue();
        LinkedHashMap widthMap = this.widths;
        // Passes only once at least count + 1 entries are there, so count + 1 entries are summed.
        if (widthMap.size() <= count) {
            return;
        }
        // With leading 16 and trailing 8, fixedWidth is 24. If the iterator then yields 40, 50 and
        // 60, the loop below sums them to 150 and total is 174.
        float fixedWidth = leading.a + trailing.a;
        Iterable iterable = (Iterable) widthMap.values();
        Iterator iterator = ((Iterable) CollectionsKt.B0(iterable, count + 1)).iterator();
        // Not reached, since the size check above guarantees at least one entry.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object sum = iterator.next();
        while (iterator.hasNext()) {
            sum = new androidx.compose.ui.unit.e(((androidx.compose.ui.unit.e) sum).a + ((androidx.compose.ui.unit.e) iterator.next()).a);
        }
        float total = fixedWidth + ((androidx.compose.ui.unit.e) sum).a;
        I1 state = this.totalWidthState;
        // Leaves the state untouched when e.a holds for the new total and the current value.
        if (androidx.compose.ui.unit.e.a(total, ((androidx.compose.ui.unit.e) state.getValue()).a)) {
            return;
        }
        state.k(null, new androidx.compose.ui.unit.e(total));
    }
}
