package com.welbezo.android.betslip

import androidx.compose.ui.platform.k2
import kotlinx.coroutines.awaitCancellation

/**
 * One stateless instance serves all callers; a() never returns normally and ends only through
 * cancellation.
 */
object SuspendingResumer : k2 {
    // Suspends until the calling coroutine is cancelled.
    override suspend fun a(): Nothing {
        awaitCancellation()
    }
}
