/*
 * Provides rememberToolbarState, which keeps a CardsHeaderScrollState across recreation through
 * its Saver.
 */
package com.welbezo.shared.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.ranges.IntRange

@Composable
fun rememberToolbarState(toolbarHeightRange: IntRange): CardsToolbarState {
    // The factory runs only when nothing is saved, so a later toolbarHeightRange change doesn't
    // rebuild the state.
    return rememberSaveable(saver = CardsHeaderScrollState.Saver) {
        CardsHeaderScrollState(toolbarHeightRange)
    }
}

private const val MinHeightKey = "MinHeight"
private const val MaxHeightKey = "MaxHeight"
private const val ScrollOffsetKey = "ScrollOffset"
