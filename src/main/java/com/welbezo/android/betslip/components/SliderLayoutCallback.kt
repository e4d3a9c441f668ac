/*
 * Serves as a single callback class for two slider jobs, chosen by which constructor built it. The
 * first constructor makes a layout callback: it converts the measured height to dp, stores it in a
 * slot of a TotalWidthTracker, and asks the tracker to recompute its total. The second makes a
 * draw callback that paints the slider's target marker through drawActiveTrackLine. The kind set
 * by the constructor decides how invoke casts its argument, so giving LayoutCoordinates to a
 * drawing instance, or a DrawScope to a layout one, throws ClassCastException.
 */
package com.welbezo.android.betslip.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.welbezo.shared.commonmarketui.model.display.SliderViewData
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.welbezo.shared.gray200
import com.welbezo.shared.ui.extensions.colorOfOrDefault

// kind 0 records a measured height in the tracker; kind 1 draws the slider's active track.
class SliderLayoutCallback : Function1<Any?, Any?> {
    @JvmField val density: Density
    @JvmField val kind: Int
    @JvmField val index: Int
    @JvmField val spacing: Float
    @JvmField val target: Any

    constructor(index: Int, spacing: Float, tracker: TotalWidthTracker, density: Density) {
        this.kind = 0
        this.density = density
        this.index = index
        this.spacing = spacing
        this.target = tracker
    }

    constructor(density: Density, index: Int, spacing: Float, target: SliderViewData) {
        this.kind = 1
        this.density = density
        this.index = index
        this.spacing = spacing
        this.target = target
    }

    override fun invoke(arg: Any?): Any? =
        if (kind == 0) {
            val coordinates = arg as LayoutCoordinates
            val tracker = target as TotalWidthTracker
            // Only the first item adds spacing as a leading gap, and spacing is added as dp. With
            // spacing 8 and a measured height of 40dp, index 0 stores 48dp and every other index
            // stores 40dp.
            val leading = if (index == 0) spacing else 0f
            val dpValue = density.run { coordinates.size.height.toDp().value }
            tracker.widths[index] = Dp(dpValue + leading)
            tracker.recalculateTotal()
            Unit
        } else {
            val data = target as SliderViewData
            val scope = arg as DrawScope
            drawActiveTrackLine(density, index, spacing, data, scope)
        }
}

// The slider's target marker (MarketSliderComponent's MainLineLine canvas): a 24dp vertical stroke at
// the index's place on the track, which is inset by half a thumb (thumbWidth) on each side.
private fun drawActiveTrackLine(density: Density, index: Int, thumbWidth: Float, data: SliderViewData, scope: DrawScope) = with(scope) {
    val strokeWidth = density.run { 2.dp.toPx() }
    // Index 0 and maxIndex pin the marker half a thumb in from each edge. Other indices are scaled
    // across the inset track: with width 300, thumbWidth 20 and maxIndex 4, index 1 gives 1/4 ×
    // 280 + 10 = 80.
    val xPos = when (index) {
        0 -> thumbWidth / 2
        data.maxIndex -> size.width - (thumbWidth / 2)
        else -> ((index.toFloat() / data.maxIndex) * (size.width - thumbWidth) + (thumbWidth / 2))
    }
    drawLine(
        color = data.sliderUIConfig.activeTrackColor.colorOfOrDefault(gray200),
        start = Offset(xPos, (size.height - 24.dp.toPx()) / 2),
        end = Offset(xPos, (size.height + 24.dp.toPx()) / 2),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round
    )
}
