/*
 * Turns spin events into callbacks. A start calls onSpinStart at once. An end first waits for the
 * winning-item animation, when one is given, and then calls onSpinEnd.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import kotlinx.coroutines.flow.FlowCollector

class SpinEventCollector(
    private val onSpinStart: () -> Unit,
    private val winningItemAnimationState: WinningItemAnimationState?,
    private val onSpinEnd: () -> Unit
): FlowCollector<SpinEvent> {
    private suspend fun handleSpinEvent(spinEvent: SpinEvent) {
        when(spinEvent) {
            SpinEvent.SPIN_START -> onSpinStart()
            SpinEvent.SPIN_END -> {
                // Collection is sequential, so the next event is not handled until this wait
                // returns. A null state skips the wait.
                winningItemAnimationState?.awaitAndReset()
                onSpinEnd()
            }
        }
    }

    override suspend fun emit(value: SpinEvent) = handleSpinEvent(value)
}
