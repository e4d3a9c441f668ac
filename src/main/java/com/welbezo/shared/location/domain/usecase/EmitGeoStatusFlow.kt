/*
 * Expands one status and reason pair into the statuses emitted downstream. A loading status is
 * passed through once. A status with a state code merges three triggers into SDK-initialized and
 * reason pairs: the current state, access key refreshes and retry requests. Each trigger restarts
 * geoInitializedRetries. The refresh path and the verification results share one reinitialization
 * flag.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlin.jvm.internal.Ref

internal suspend fun FlowCollector<GeoVerificationStatus>.emitGeoStatusFlow(
    statusAndReason: Pair<GeoVerificationStatus, GeoRequestReason?>,
    useCase: FanaticsGetLocationInformationFlowUseCase,
    geoProviderConfig: GeoProviderConfiguration,
) {
    val (geoInitializationStatus, retryReason) = statusAndReason
    // Shared between the access key refresh and the verification results: a successful
    // verification allows the SDK to be re-initialized on the next refresh.
    val canReinitializeSdk = Ref.BooleanRef()
    // Starting at true lets the very first access key refresh re-initialize the SDK before any
    // verification has succeeded.
    canReinitializeSdk.element = true
    emitAll(
        when (val geoStatus = geoInitializationStatus) {
            is GeoVerificationStatus.GeoStatusLoading -> flowOf(geoStatus)

            is GeoVerificationStatus.GeoVerificationWithStateCode -> {
                // Read once when this status arrives; later changes reach the merge only through
                // the refresh or retry sources.
                val alreadyInitialized =
                    useCase.initializeFanaticsGeoTrackerUseCase.isInitialized

                merge(
                    flowOf(alreadyInitialized to (retryReason ?: GeoRequestReason.INITIAL)),
                    useCase.accessKeyRefresh.mapLatest {
                        // mapLatest drops a reinitialization still in progress when a newer
                        // refresh arrives.
                        useCase.reinitializeSdkPair(canReinitializeSdk, geoProviderConfig)
                    },
                    flow<Pair<Boolean, GeoRequestReason>> {
                        useCase.geoActionsRepository.listenForRetries().collect(FanaticsGeoFlowCollector(this, useCase, geoProviderConfig))
                    },
                ).transformLatest {
                    // Each new trigger cancels the verification flow started by the previous one.
                    geoInitializedRetries(
                        it,
                        useCase = useCase,
                        geoStatus = geoInitializationStatus,
                        geoProviderConfig = geoProviderConfig,
                        canReinitializeSdk = canReinitializeSdk,
                    )
                }
            }
        }
    )
}
