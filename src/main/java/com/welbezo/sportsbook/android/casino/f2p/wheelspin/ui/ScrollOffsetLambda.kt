/*
 * Function object that turns the drag state's current offset into a pixel offset along x, with y
 * fixed at zero.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

@OptIn(ExperimentalFoundationApi::class)
class ScrollOffsetLambda(
    private val state: AnchoredDraggableState<WheelSpinPhase>,
    private val variant: Int,
) : (Density) -> IntOffset {
    // Both variants shift horizontally by the state's current offset
    override fun invoke(density: Density): IntOffset =
        when (variant) {
            // requireOffset throws while the state has no offset yet, and toInt truncates toward
            // zero, so 12.7 gives 12 and -3.9 gives -3.
            0 -> IntOffset(state.requireOffset().toInt(), 0)
            else -> IntOffset(state.requireOffset().toInt(), 0)
        }
}
