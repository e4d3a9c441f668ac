/*
 * Emits one request reason to a collector.
 */
package com.welbezo.shared.location.domain

class RequestReasonEmitter(
    private val reason: GeoRequestReason?,
) {
    suspend fun emitTo(
        collector: kotlinx.coroutines.flow.FlowCollector<GeoRequestReason>,
    ) {
        // A null reason becomes INITIAL, so the collector always gets a value.
        val reasonToUse = reason ?: GeoRequestReason.INITIAL
        collector.emit(reasonToUse)
    }
}
