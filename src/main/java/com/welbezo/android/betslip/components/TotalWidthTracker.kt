package com.welbezo.android.betslip.components

import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.MutableStateFlow

class TotalWidthTracker(initialWidth: Float) {
    /**
     * Insertion-ordered, so the first visibleCount + 1 values are the earliest-added keys.
     * Re-putting an existing key keeps its place.
     */
    @JvmField
    val widths = LinkedHashMap<Any?, Dp>()

    @JvmField
    val totalWidthState = MutableStateFlow(Dp(initialWidth))

    // Both fields refer to the same state object.
    @JvmField
    val totalWidth = totalWidthState

    var leadingWidth: Dp? = null

    var trailingWidth: Dp? = null

    /**
     * While null, recalculateTotal publishes nothing.
     */
    @JvmField
    var visibleCount: Int? = null

    /* Publishes both fixed widths plus the first visibleCount + 1 tracked widths, once enough widths are known. */
    fun recalculateTotal() {
        val leading = leadingWidth ?: return
        val trailing = trailingWidth ?: return
        val count = visibleCount ?: return
        // Returns when size equals count, since count + 1 entries are needed for the sum.
        if (widths.size <= count) {
            return
        }
        val fixedWidth = leading.value + trailing.value
        // Example: leading 16, trailing 8, visibleCount 2 and widths 40, 50, 60, 70 give 24 + 40 +
        // 50 + 60 = 174.
        // Never reached with an empty map, since at least count + 1 widths are tracked here.
        val sum = widths.values.take(count + 1).reduce { a, b -> Dp(a.value + b.value) }
        val total = fixedWidth + sum.value
        // An equal total returns early, so the state is not rewritten.
        if (Dp(total) == totalWidthState.value) {
            return
        }
        totalWidthState.value = Dp(total)
    }
}
