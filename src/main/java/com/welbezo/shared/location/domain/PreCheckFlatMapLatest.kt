/*
 * Builds the verification status stream that follows a pre-check. StateChangeEmitter fills a flow
 * with (status, reason) pairs. GeoStateUpdater.handle sees each pair as a side effect first. The
 * pair is then switched to a StatusFlatMapLatest flow, and a newer pair cancels the flow of the
 * older one. Every resulting status is forwarded into the given collector.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalCoroutinesApi::class)
internal class PreCheckFlatMapLatest(
    private val preCheckStatus: GeoVerificationStatus,
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
    private val geoProviderConfig: GeoProviderConfiguration,
) {
    suspend operator fun invoke(
        collector: FlowCollector<GeoVerificationStatus>,
        it: Unit,
    ) {
        // Pre-check emits (status, reason) pairs; each pair is switched to its own status flow
        collector.emitAll(
            flow { StateChangeEmitter(preCheckStatus, useCase).emitTo(this) }
                .onEach(GeoStateUpdater(geoProviderConfig, useCase)::handle)
                .flatMapLatest {
                    // A null reason falls back to INITIAL, so (status, null) becomes (status,
                    // INITIAL) before the transform.
                    StatusFlatMapLatest(useCase).transform(it.first to (it.second ?: GeoRequestReason.INITIAL))
                }
        )
    }
}
