/*
 * Runs verification for one trigger, based on whether the SDK reported itself initialized. If it
 * did, the statuses come from geoInitializedFlow, and each successful one re-arms SDK
 * reinitialization through the shared flag. If it did not, exactly one error status is emitted.
 * That error is built from the initializer's failure result and whether the state code is
 * supported, then mapped through mapErrorsWithConfigUseCase.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

internal suspend fun FlowCollector<GeoVerificationStatus>.geoInitializedRetries(
    initializationAndReason: Pair<Boolean, GeoRequestReason>,
    useCase: FanaticsGetLocationInformationFlowUseCase,
    geoStatus: GeoVerificationStatus,
    geoProviderConfig: GeoProviderConfiguration,
    canReinitializeSdk: Ref.BooleanRef,
) {
    val (isSdkInitialized, requestReason) = initializationAndReason
    emitAll(
        if (isSdkInitialized) {
            // The casts below assume a status with a state code, which holds for the only caller
            // shown; any other status would throw ClassCastException.
            useCase
                .geoInitializedFlow(
                    requestReason,
                    geoStatus as GeoVerificationStatus.GeoVerificationWithStateCode,
                    geoProviderConfig,
                )
                .onEach {
                    markReinitializeIfSuccessful(it, canReinitializeSdk)
                }
        } else {
            flowOf(
                useCase.mapErrorsWithConfigUseCase(
                    with(useCase) {
                        useCase.initializeFanaticsGeoTrackerUseCase.failureResult.toGeoVerificationError(
                        useCase.isStateCodeSupported(
                            geoStatus as GeoVerificationStatus.GeoVerificationWithStateCode,
                        ),
                    ) },
                ),
            )
        },
    )
}
