package com.welbezo.domain.livecount

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a bare tick; collectors react to the event, not a value.
 */
class LiveCountEmitter {
    /** Emits one Unit to the flow collector. */
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
