/*
 * Stores a measured extent, plus fixed offsets in dp, as the tracker's leading width and
 * recalculates the total.
 */
package com.welbezo.android.betslip.components

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class BetslipWidthMeasureCallback(
    private val target: TotalWidthTracker,
    private val density: Density,
    private val startOffset: Float,
    private val endOffset: Float
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Uses the node's height: 100px at density 2 is 50dp, and with offsets 8 and 8 the result
        // is 66.
        val width = with(density) { coordinates.size.height.toDp() }.value + startOffset + endOffset
        target.leadingWidth = Dp(width)
        target.recalculateTotal()
    }
}
