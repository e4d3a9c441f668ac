/*
 * Global signal for betslip drawer interactions: interact() emits, and listenForInteractions()
 * returns the stream throttled.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.core.throttleFirst
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object BetslipDrawerScreenInteractionHandler {
    /**
     * With no replay, new collectors miss earlier signals, and the one-slot drop-oldest buffer
     * means tryEmit always succeeds without suspending.
     */
    private val interactionFlow: MutableSharedFlow<Unit> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun interact() {
        interactionFlow.tryEmit(Unit)
    }

    fun listenForInteractions(): Flow<Unit> {
        return interactionFlow.throttleFirst()
    }
}
