/*
 * Wraps an upstream Unit signal flow so that each signal triggers a geo tracker initialization
 * check. The per-value work is handed to FanaticsGeoFlowCollector.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream signal to the geo tracker initialization result, paired with a retry reason.
 */
internal class FanaticsGeoFlow(
    private val upstream: Flow<Unit>,
    private val useCase: FanaticsGetLocationInformationFlowUseCase,
    private val geoProviderConfig: GeoProviderConfiguration
) : Flow<Pair<Boolean, GeoRequestReason>> {
    /**
     * Each collection collects upstream again with a fresh collector, so results are emitted only
     * as fast as upstream emits.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, GeoRequestReason>>) {
        upstream.collect(
            FanaticsGeoFlowCollector(
                collector, useCase, geoProviderConfig
            )
        )
    }
}
