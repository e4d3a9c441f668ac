/*
 * A suspend function object that collects the controller's spin events until the flow ends or the
 * calling coroutine is cancelled. Each event goes through a SpinEventCollector built from these
 * callbacks.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import kotlinx.coroutines.CoroutineScope

class SpinCollectionLambda(
    private val state: WheelSpinController,
    private val onSpinStart: () -> Unit,
    private val winningItemAnimationState: WinningItemAnimationState?,
    private val onSpinEnd: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.spinEvents.collect(SpinEventCollector(onSpinStart, winningItemAnimationState, onSpinEnd))
    }
}
