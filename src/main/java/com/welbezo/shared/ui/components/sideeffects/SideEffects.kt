/*
 * Keeps the selected tab of a horizontal lazy list scrolled to the middle of the screen. Each time
 * the selection changes, it measures the tab from the list's current layout if the tab is visible.
 * Otherwise it estimates the size from the screen width and tabWidth passed in.
 * scrollOffsetToCenter turns those widths into the offset given to animateScrollToItem.
 */
package com.welbezo.shared.ui.components.sideeffects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun CenterSelectedTabEffect(listState: LazyListState, selectedTabIndex: Int, screenWidth: Dp, tabWidth: Int) {
    val density = LocalDensity.current

    // Keyed on selectedTabIndex, so the effect restarts only when the selection changes, and any
    // scroll animation still running is cancelled.
    LaunchedEffect(selectedTabIndex) {
        // Only tabs that are currently laid out and visible can be measured; a tab that is off
        // screen takes the else branch.
        val selectedItem = listState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.index == selectedTabIndex
        }

        if (selectedItem != null) {
            val containerWidth = listState.layoutInfo.viewportEndOffset
            val itemWidth = selectedItem.size

            val scrollOffset = scrollOffsetToCenter(
                containerWidth = containerWidth,
                selectedTabIndex = selectedTabIndex,
                selectedItemWidth = itemWidth
            )

            listState.animateScrollToItem(
                index = selectedTabIndex,
                scrollOffset = scrollOffset
            )
        } else {
            // Converts the Dp width to pixels with the current density, because the layoutInfo
            // widths in the other branch are pixels.
            val containerWidth = with(density) { screenWidth.roundToPx() }
            val itemWidth = tabWidth
            val scrollOffset = scrollOffsetToCenter(
                containerWidth = containerWidth,
                selectedTabIndex = selectedTabIndex,
                selectedItemWidth = itemWidth
            )

            listState.animateScrollToItem(
                index = selectedTabIndex,
                scrollOffset = scrollOffset
            )
        }

    }
}

// Offset that puts the selected tab in the middle of the container; the first tab stays at the start.
private fun scrollOffsetToCenter(
    selectedTabIndex: Int,
    containerWidth: Int,
    selectedItemWidth: Int
): Int {
    return when {
        // Example: a container 1080 wide and a tab 200 wide give -(540 - 100) = -440, which puts
        // the tab's left edge 440 in from the start so its midpoint sits at 540.
        selectedTabIndex > 0 && selectedItemWidth <= containerWidth -> {
            val whrShouldBeAt = containerWidth / 2
            val centerOfTabIndex = selectedItemWidth / 2

            -(whrShouldBeAt - centerOfTabIndex)
        }
        // A tab wider than the container is not centered; it gets a fixed offset of 20 instead.
        selectedTabIndex > 0 -> {
            20
        }
        else -> 0
    }
}
