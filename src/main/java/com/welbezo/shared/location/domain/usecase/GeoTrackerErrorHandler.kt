/*
 * Reacts to a failed tracker token request in a single pass. It tags and closes the performance
 * spans, logs a geo error and builds an Error status, then maps that status and emits it. All work
 * runs inside one apply block on the shared use case, reading its logger, performance actions,
 * error logger, mock handler, feature configuration and error mapper. The error log marks mocking
 * as enabled whenever mocked packet request data is set. Each call emits one value into the
 * collector passed in at construction.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.api.ats.di.TextBuilderUtils
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.location.domain.GeoDomainErrorType
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.domain.error.GeoLocationErrorLog
import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType
import kotlinx.coroutines.flow.FlowCollector

// Handles a failed tracker token request: records it and emits a mapped error status.
internal class GeoTrackerErrorHandler(
    private val useCase: FanaticsGetLocationInformationFlowUseCase,
    private val stateInfo: GeoVerificationStatus.GeoVerificationWithStateCode,
    private val reason: GeoRequestReason,
    private val isPrimaryGeoProvider: Boolean,
    private val collectionName: String,
    private val isStateCodeSupported: Boolean,
    private val flowCollector: FlowCollector<GeoVerificationStatus>,
) {
    /**
     * The Unit argument carries no failure details, so the error is built only from constructor
     * values and configuration.
     */
    suspend operator fun invoke(unit: Unit) {
        useCase.logbook.d {
            "Northwind Geo tracker error getting tracker token"
        }
        useCase.apply {
            // The error pair is attached to the overall geo check span while that span is still
            // running, because the span is stopped a few lines below.
            TextBuilderUtils.addDataPair(
                "error",
                "TRACKER_TOKEN_FAILURE",
                performanceProcessActions,
                SpanType.GEO_CHECK_TIME_FANATICS.operationName
            )
            // Both spans are closed here because the check ends with this error: first the token
            // span, then the overall span.
            performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_FANATICS_TOKEN.operationName)
            performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_FANATICS.operationName)

            //Log geo error
            geoErrorLogger.logError(
                log = GeoLocationErrorLog.TRACKER_TOKEN_FAILURE,
                regionCode = stateInfo.operatingCode,
                errorCode = null,
                reason = reason.name,
                mockEnabled = mockedPacketHandler.mockPacketRequestData != null,
                extras = mapOf(
                    "is_primary_geo_provider" to isPrimaryGeoProvider.toString(),
                    "collection" to collectionName
                )
            )

            // The remediation message is looked up under the name of TRACKER_TOKEN_REQUEST_FAILED.
            // If that entry or its message is missing, the fixed fallback text is used. The same
            // text fills both the error details and errorMessage.
            val remediationMessage = featureConfigDomainActions
                .configurations
                .geoErrorCodeConfiguration[FanaticsGeoErrorType.TRACKER_TOKEN_REQUEST_FAILED.name]
                ?.remediationMessage ?: "Error occurred locating you. Please contact customer service or try again."
            // The operating code also fills the region code; no provider was reached without a
            // token.
            val errorResult = GeoVerificationStatus.GeoVerificationWithStateCode.Error(
                opCode = stateInfo.operatingCode,
                regionCode = stateInfo.operatingCode,
                errorDetails = listOf(
                    FanaticsGeoErrorType.TRACKER_TOKEN_REQUEST_FAILED.toGeoStatusErrorDetails(remediationMessage)
                ),
                isSupportedState = isStateCodeSupported,
                type = GeoDomainErrorType.SYSTEM,
                errorMessage = remediationMessage,
                geoErrorType = GeoErrorScreenType.UNKNOWN,
            )
            // Collectors receive the result of mapErrorsWithConfigUseCase, not errorResult itself.
            flowCollector.emit(
                value = mapErrorsWithConfigUseCase.invoke(errorResult)
            )
        }
    }
}
