package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom Flow Collector that maps SpinEvent START -> true and END -> false.
 */
internal class SpinPhaseFlowMapper(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<SpinEvent> {
    override suspend fun emit(value: SpinEvent) {
        // Exhaustive over SpinEvent, so each event forwards exactly one Boolean. A new event will
        // not compile until it is mapped.
        upstream.emit(
            when (value) {
                SpinEvent.SPIN_START -> true
                SpinEvent.SPIN_END -> false
            },
        )
    }
}
