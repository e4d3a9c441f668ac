package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.ui.platform.k2
import kotlinx.coroutines.awaitCancellation

/**
 * a never returns normally and ends only when the caller is cancelled.
 */
object IndefiniteDelayHandler : k2 {

    // Suspends until the calling coroutine is cancelled.
    override suspend fun a(): Nothing = awaitCancellation()
}
