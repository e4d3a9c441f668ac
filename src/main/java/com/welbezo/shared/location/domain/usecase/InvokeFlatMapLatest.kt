/*
 * Emits geo statuses for each authentication value from initializeFlow when the Fanatics geo
 * provider is enabled, running invoke with the pre-check status and configuration.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal suspend fun FanaticsGetLocationInformationFlowUseCase.invokeFlatMapLatest(
    collector: FlowCollector<Any?>,
    configuration: GeoProviderConfiguration,
    initializeFlow: Flow<Any?>,
    preCheckStatus: GeoVerificationStatus,
) {
    collector.emitAll(
        if (configuration.isFanGeoEnabled()) {
            // flatMapLatest cancels the running invoke flow whenever a new authentication value
            // arrives, so only the latest one keeps emitting.
            initializeFlow.flatMapLatest { authStatus ->
                invoke(authStatus, preCheckStatus, configuration)
            }
        } else {
            // An empty flow makes emitAll return at once without emitting anything.
            flowOf<GeoVerificationStatus>()
        }
    )
}
