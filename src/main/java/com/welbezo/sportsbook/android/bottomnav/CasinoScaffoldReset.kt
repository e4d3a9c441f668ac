/*
 * Wraps a header offset state so that callers can settle it by invoking this object as a
 * suspending function.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.common.states.HeaderOffsetState

/**
 * Settles casino header offset state.
 */
internal class CasinoScaffoldReset(
    private val casinoScaffoldState: HeaderOffsetState,
) {
    suspend operator fun invoke() {
        casinoScaffoldState.settle()
    }
}
