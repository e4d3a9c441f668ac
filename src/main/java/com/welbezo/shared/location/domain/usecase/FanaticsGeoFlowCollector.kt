/*
 * Receives each upstream Unit, makes sure the geo tracker is initialized, and forwards the outcome
 * downstream paired with RETRY.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import kotlinx.coroutines.flow.FlowCollector

internal class FanaticsGeoFlowCollector(
    private val downstream: FlowCollector<Pair<Boolean, GeoRequestReason>>,
    private val useCase: FanaticsGetLocationInformationFlowUseCase,
    private val geoProviderConfig: GeoProviderConfiguration
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The || short-circuits: initialize(fanGeoCollectionName) runs only when isInitialized is
        // false. An already initialized tracker therefore yields (true, RETRY) without a new call.
        val result = Pair(
            useCase.initializeFanaticsGeoTrackerUseCase.isInitialized || useCase.initializeFanaticsGeoTrackerUseCase.initialize(
                geoProviderConfig.fanGeoCollectionName
            ), GeoRequestReason.RETRY
        )
        downstream.emit(result)
    }
}
