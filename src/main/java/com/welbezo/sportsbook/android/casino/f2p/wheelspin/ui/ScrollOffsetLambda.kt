package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.gestures.E
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class ScrollOffsetLambda(
    private val state: E,
    private val variant: Int,
) : (Density) -> IntOffset {
    // Both variants shift horizontally by the state's current offset
    override fun invoke(density: Density): IntOffset =
        when (variant) {
            // Density is ignored. toInt truncates toward zero, so 12.9 becomes 12 and -3.7 becomes
            // -3.
            0 -> IntOffset(state.d().toInt(), 0)
            else -> IntOffset(state.d().toInt(), 0)
        }
}
