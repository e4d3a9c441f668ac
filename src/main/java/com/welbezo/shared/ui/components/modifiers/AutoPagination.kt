/*
 * Requests the next page at most once per remembered state, when the pagination item's visibility
 * reported by isVisible first changes. Two remembered flags hold the last reported visibility and
 * whether a request was already sent.
 */
package com.welbezo.shared.ui.components.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.isVisible

@Composable
fun Modifier.autoPagination(
    parentCoordinates: LayoutCoordinates?,
    threshold: Int = 50,
    itemSelected: (ScreenInputAction) -> Unit,
    action: ScreenInputAction.PaginationAction?,
): Modifier {
    val isViewportVisible = remember { mutableStateOf(false) }
    val isPaginationInProgress = remember { mutableStateOf(false) }
    // Once a request is sent, the in-progress flag stays true, so later compositions return the
    // modifier without tracking.
    if (action == null || isPaginationInProgress.value)
        return this

    return if (parentCoordinates == null || !checkValidThreshold(threshold))
        this
    else
        isVisible(parentCoordinates, threshold) { visibleNow ->
            // Request the next page only once, on the first visibility change
            if (isViewportVisible.value != visibleNow && !isPaginationInProgress.value) {
                isViewportVisible.value = visibleNow
                // This is set before itemSelected runs, so any later callback is ignored.
                isPaginationInProgress.value = true
                itemSelected(action)
            }
        }
}
