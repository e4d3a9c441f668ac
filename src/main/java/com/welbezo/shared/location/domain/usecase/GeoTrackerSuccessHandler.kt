/*
 * Continues the geo check once a tracker token arrives. It closes the token timing span and passes
 * the token, reason, state support flag and operating code to retrieveGeoLocationUpdatesUseCase.
 * Every status that use case yields is printed, then forwarded to the collector. invoke suspends
 * until that update stream completes.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.domain.data.source.FanaticsTrackerTokenData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

// Once a tracker token is available, forwards the geo location updates for it.
internal class GeoTrackerSuccessHandler(
    private val useCase: FanaticsGetLocationInformationFlowUseCase,
    private val flowCollector: FlowCollector<GeoVerificationStatus>,
    private val reason: GeoRequestReason,
    private val isStateCodeSupported: Boolean,
    private val stateInfo: GeoVerificationStatus.GeoVerificationWithStateCode,
) {
    suspend operator fun invoke(data: FanaticsTrackerTokenData) {
        useCase.logbook.d { "Northwind Geo tracker success" }
        // Only the token span stops here; the overall geo check span stays open while updates
        // flow, unlike the error path, which stops both.
        useCase.performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_FANATICS_TOKEN.operationName)
        flowCollector.emitAll(
            useCase.retrieveGeoLocationUpdatesUseCase(
                data.trackerToken,
                reason,
                isStateCodeSupported,
                stateInfo.operatingCode,
            ) {
                // tryEmit returns at once instead of suspending, so this callback never waits on
                // accessKeyRefresh.
                useCase.accessKeyRefresh.tryEmit(Unit)
            }.onEach(GeoVerificationPrinter()::invoke)
        )
    }
}
