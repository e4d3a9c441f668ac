/*
 * Wraps a LazyListState together with a mutable integer scrollTarget that starts at 0.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.lazy.LazyListState

class WheelSpinListState(
    val lazyListState: LazyListState
) {
    var scrollTarget = 0
}
