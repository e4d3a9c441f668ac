/*
 * Emits the pre-check status paired with a null reason, then turns every state change from
 * stateChangeRepository into a Verifying status tagged STATE_CHANGE.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal suspend fun FanaticsGetLocationInformationFlowUseCase.preCheckStateChangeFlow(
    collector: FlowCollector<Any?>,
    preCheckStatus: GeoVerificationStatus,
) {
    collector.emit(Pair(preCheckStatus, null))
    // Suspends for as long as stateChangeUpdates keeps emitting; both opCode and regionCode are
    // filled from the change's regionCode.
    collector.emitAll(
        stateChangeRepository.stateChangeUpdates.map { stateChange ->
            Pair(
                GeoVerificationStatus.GeoVerificationWithStateCode.Verifying(
                    opCode = stateChange.regionCode,
                    regionCode = stateChange.regionCode
                ), GeoRequestReason.STATE_CHANGE
            )
        }
    )
}
