/*
 * Reports whether a composable is visible by at least a percentage of its size. After each global
 * positioning pass, it finds the root positions of the element and its parent, clips the parent to
 * the hosting view, and runs the four edge tests. It then passes true or false to the callback.
 * Nothing is reported while parentCoordinates is null.
 */
package com.welbezo.shared.utils

import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlin.ranges.coerceAtMost

fun Modifier.isVisible(
    parentCoordinates: LayoutCoordinates?,
    visibilityThreshold: Int,
    onVisibilityChanged: (Boolean) -> Unit,
): Modifier = composed {
    val view: View = LocalView.current
    // The lambda is keyed on every input, so the same instance is reused across recompositions
    // until one of those inputs changes.
    val isVisible = remember(parentCoordinates, visibilityThreshold, view, onVisibilityChanged) {
        { coordinates: LayoutCoordinates ->
            if (parentCoordinates != null) {
                val viewHeight = coordinates.size.height
                val viewWidth = coordinates.size.width
                // The percentage uses integer division and truncates. A view 250 px tall with a
                // threshold of 50 needs 125 px inside the parent vertically.
                val viewThresholdHeight = viewHeight * visibilityThreshold / 100
                val viewThresholdWidth = viewWidth * visibilityThreshold / 100

                val viewYOnScreen = coordinates.localToRoot(Offset.Zero).y
                val viewXOnScreen = coordinates.localToRoot(Offset.Zero).x

                // Parent bounds on screen, clipped to the hosting view
                val parentViewTopOnScreen = parentCoordinates.localToRoot(Offset.Zero).y
                // Clipping to the hosting view's height stops any part of the parent that extends
                // past that view from counting as visible.
                val parentViewBottomOnScreen = (parentCoordinates.size.height + parentViewTopOnScreen).coerceAtMost(view.height.toFloat())
                val parentViewLeftOnScreen = parentCoordinates.localToRoot(Offset.Zero).x
                val parentViewRightOnScreen = (parentCoordinates.size.width + parentViewLeftOnScreen).coerceAtMost(view.width.toFloat())

                if (
                    isViewThresholdAboveBottomOfParent(
                        parentBottom = parentViewBottomOnScreen,
                        layoutTop = viewYOnScreen,
                        thresholdHeight = viewThresholdHeight
                    ) &&
                    isViewThresholdBelowTopOfParent(
                        layoutTop = viewYOnScreen,
                        parentTop = parentViewTopOnScreen,
                        thresholdHeight = viewThresholdHeight,
                        layoutHeight = viewHeight
                    ) &&
                    isViewThresholdToRightOfParentStart(
                        layoutStart = viewXOnScreen,
                        layoutWidth = viewWidth,
                        parentStart = parentViewLeftOnScreen,
                        thresholdWidth = viewThresholdWidth,
                    ) &&
                    isViewThresholdToLeftOfParentEnd(
                        layoutStart = viewXOnScreen,
                        parentEnd = parentViewRightOnScreen,
                        thresholdWidth = viewThresholdWidth
                    )
                ) {
                    // This runs on every positioning pass, not only when visibility changes, so
                    // the callback may receive the same value several times in a row.
                    onVisibilityChanged(true)
                } else {
                    onVisibilityChanged(false)
                }
            }
        }
    }

    Modifier.onGloballyPositioned(isVisible)
}
