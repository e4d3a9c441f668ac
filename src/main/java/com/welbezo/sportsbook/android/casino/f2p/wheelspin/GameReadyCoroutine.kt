/*
 * Invokes the supplied gameReady callback once, directly in the calling coroutine, without
 * suspending.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.GameReadyCoroutine(gameReady: () -> Unit) {
    gameReady()
}
