/*
 * Starts a geolocation check for an authenticated user by first emitting a Verifying status with
 * the user's operating and region codes. It then optionally opens timing spans and requests a
 * tracker token from locationDataSource using the username and account id. The token result goes
 * to GeoTrackerSuccessHandler or GeoTrackerErrorHandler. Each handler is built from the use case
 * plus the collector and request context, so later statuses go out on the same collector.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.analytics.SpanType.Companion.toProcessSpan
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.domain.data.source.FanaticsTrackerTokenData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FanaticsGetLocationInformationFlowUseCase.geoLocationStatusFlowBlock(
    collector: FlowCollector<GeoVerificationStatus>,
    stateInfo: GeoVerificationStatus.GeoVerificationWithStateCode,
    authStatus: AuthenticationStatus.Authenticated,
    reason: GeoRequestReason,
    isStateCodeSupported: Boolean,
    isPrimaryGeoProvider: Boolean,
    collectionName: String,
) {
    // Emitted before any span or token request, so collectors see Verifying ahead of whatever the
    // handlers produce.
    collector.emit(
        GeoVerificationStatus.GeoVerificationWithStateCode.Verifying(
            opCode = stateInfo.operatingCode,
            regionCode = stateInfo.usersRegionCode
        )
    )

    // When captureTimingMetrics is null no spans are started; otherwise its value is forwarded as
    // the performance flag to both spans.
    featureConfigDomainActions.configurations.geoProviderConfiguration.captureTimingMetrics?.let {
        performanceProcessActions.startProcess(
            SpanType.GEO_CHECK_TIME_FANATICS.toProcessSpan(),
            it
        )

        // The token span is opened second, with GEO_CHECK_TIME_FANATICS as its parent, so it nests
        // under the overall check span.
        performanceProcessActions.startProcess(
            processSpan = SpanType.GEO_CHECK_TIME_FANATICS_TOKEN.toProcessSpan(SpanType.GEO_CHECK_TIME_FANATICS),
            isPerformanceEnabled = it
        )
    }

    locationDataSource.getFanaticsGeoTrackerToken(authStatus.username, authStatus.accountId)
        .onSuccess(
            trackerSuccessHandler(collector, reason, isStateCodeSupported, stateInfo)
        )
        .onFailure(
            trackerErrorHandler(
                stateInfo,
                reason,
                isPrimaryGeoProvider,
                collectionName,
                isStateCodeSupported,
                collector
            )
        )
}

/**
 * The bound reference to invoke turns the handler object into the suspend callback that onSuccess
 * takes, capturing the use case and request context.
 */
private fun FanaticsGetLocationInformationFlowUseCase.trackerSuccessHandler(
    collector: FlowCollector<GeoVerificationStatus>,
    reason: GeoRequestReason,
    isStateCodeSupported: Boolean,
    stateInfo: GeoVerificationStatus.GeoVerificationWithStateCode,
): suspend (FanaticsTrackerTokenData) -> Unit =
    GeoTrackerSuccessHandler(this, collector, reason, isStateCodeSupported, stateInfo)::invoke

/**
 * The failure callback receives Unit, so the handler gets no error detail beyond the context
 * captured here.
 */
private fun FanaticsGetLocationInformationFlowUseCase.trackerErrorHandler(
    stateInfo: GeoVerificationStatus.GeoVerificationWithStateCode,
    reason: GeoRequestReason,
    isPrimaryGeoProvider: Boolean,
    collectionName: String,
    isStateCodeSupported: Boolean,
    collector: FlowCollector<GeoVerificationStatus>,
): suspend (Unit) -> Unit =
    GeoTrackerErrorHandler(this, stateInfo, reason, isPrimaryGeoProvider, collectionName, isStateCodeSupported, collector)::invoke
