/*
 * Wraps a downstream flow collector and forwards only spin-start events to it, dropping all
 * others.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import kotlinx.coroutines.flow.FlowCollector

internal class SpinStartFilter(
    private val downstream: FlowCollector<SpinEvent>
) : FlowCollector<SpinEvent> {
    override suspend fun emit(value: SpinEvent) {
        if (value == SpinEvent.SPIN_START) {
            downstream.emit(value)
        }
    }
}
