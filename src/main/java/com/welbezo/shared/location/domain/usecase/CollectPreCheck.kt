/*
 * Turns the pre-check status changes into a stream of verification statuses. The use case pushes
 * status and reason pairs into a flow. Each pair first goes to handlePreCheckPair, then to
 * emitGeoStatusFlow. A newer pair cancels the status flow that was still running for the previous
 * one.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FlowCollector<GeoVerificationStatus>.collectPreCheck(
    preCheckStatus: GeoVerificationStatus,
    useCase: FanaticsGetLocationInformationFlowUseCase,
    geoProviderConfig: GeoProviderConfiguration,
) {
    val preCheckFlow = flow<Pair<GeoVerificationStatus, GeoRequestReason?>> {
        // The use case's pre-check flow emits the status and reason pairs into this builder's
        // collector.
        useCase.preCheckStateChangeFlow(this as FlowCollector<Any?>, preCheckStatus)
    }
    emitAll(
        preCheckFlow
            .onEach {
                useCase.handlePreCheckPair(it, geoProviderConfig)
            }
            .transformLatest {
                // transformLatest cancels this call as soon as the next pair arrives, so only the
                // latest pre-check outcome keeps producing statuses.
                emitGeoStatusFlow(it, useCase, geoProviderConfig)
            }
    )
}
