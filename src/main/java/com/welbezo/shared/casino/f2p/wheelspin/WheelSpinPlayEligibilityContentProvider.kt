package com.welbezo.shared.casino.f2p.wheelspin

import kotlinx.coroutines.flow.o

/**
 * A fun interface, so a lambda taking the game id can implement it.
 */
fun interface WheelSpinPlayEligibilityContentProvider {
    operator fun invoke(gameId: String): o
}
