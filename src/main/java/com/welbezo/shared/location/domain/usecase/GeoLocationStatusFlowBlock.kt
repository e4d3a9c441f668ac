package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FanaticsGetLocationInformationFlowUseCase.geoLocationStatusFlowBlock(
    collector: FlowCollector<Any?>,
    stateInfo: GeoVerificationStatus.GeoVerificationWithStateCode,
    authStatus: AuthenticationStatus.Authenticated,
    reason: GeoRequestReason,
    isStateCodeSupported: Boolean,
    isPrimaryGeoProvider: Boolean,
    collectionName: String,
) {
    // Verifying goes out before the token request, so collectors see progress while it runs; it
    // keeps the incoming operating and region codes.
    collector.emit(
        GeoVerificationStatus.GeoVerificationWithStateCode.Verifying(
            operatingCode = stateInfo.operatingCode,
            usersRegionCode = stateInfo.usersRegionCode
        )
    )

    // Both timing spans start only when captureTimingMetrics is set; if it is null, no spans start
    // and the token fetch still runs.
    featureConfigDomainActions.configurations.geoProviderConfiguration.captureTimingMetrics?.let {
        performanceProcessActions.startProcess(
            SpanType.toProcessSpan(SpanType.GEO_CHECK_TIME_FANATICS),
            it
        )

        // The token span is started second, with GEO_CHECK_TIME_FANATICS passed alongside it,
        // tying it to the overall span above.
        performanceProcessActions.startProcess(
            span = SpanType.toProcessSpan(SpanType.GEO_CHECK_TIME_FANATICS_TOKEN, SpanType.GEO_CHECK_TIME_FANATICS),
            captureTimingMetrics = it
        )
    }

    // The tracker handlers get the collector so they can emit the statuses that follow the token
    // result.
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
