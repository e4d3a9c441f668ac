/*
 * Turns the anchored drag offset into a horizontal pixel offset for a layout modifier, shifted by
 * two Dp amounts.
 */
package com.welbezo.sportsbook.core.ui.components.button

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@OptIn(ExperimentalFoundationApi::class)
class SliderOffset(
    private val scrollState: AnchoredDraggableState<SliderState>,
    private val startPx: Dp,
    private val endPx: Dp,
) : (Density) -> IntOffset {
    override operator fun invoke(density: Density): IntOffset {
        return with(density) {
            IntOffset(
                x = scrollState.requireOffset().toInt() - startPx.toPx().toInt() + endPx.toPx().toInt(),
                y = 0,
            )
        }
    }
}
