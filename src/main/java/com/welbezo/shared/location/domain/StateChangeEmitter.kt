/*
 * Emits the pre-check status, then every update of the repository's state change flow wrapped in
 * InvokeMapFlow.
 */
package com.welbezo.shared.location.domain

import kotlinx.coroutines.flow.emitAll

class StateChangeEmitter(
    private val preCheckStatus: GeoVerificationStatus,
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
) {
    suspend fun emitTo(
        collector: kotlinx.coroutines.flow.FlowCollector<Pair<GeoVerificationStatus, GeoRequestReason?>>,
    ) {
        // Paired with a null reason and emitted before any update.
        collector.emit((preCheckStatus to null))
        collector.emitAll(
            InvokeMapFlow(useCase.stateChangeRepository.stateChangeUpdates)
        )
    }
}
