/*
 * Obtains a VelveTec license for the state in the given status and, on success, streams geo
 * verification statuses driven by authentication changes; on failure it emits one mapped error
 * status. emitLicenseFlow waits for feature config, may open a parent and a child timing span,
 * then calls the license use case with the license reference the caller holds. The three function
 * objects below form the flow chain: AuthStatusTransform deduplicates authentication statuses,
 * ReasonFlatMapTransform turns each into (status, reason) pairs, and StatusFlatMapTransform turns
 * each pair into status updates.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.api.ats.di.TextBuilderUtils
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.analytics.SpanType.Companion.toProcessSpan
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.location.domain.GeoVerificationStatus.GeoVerificationWithStateCode
import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData
import com.welbezo.shared.location.domain.error.GeoLocationErrorLog

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun DefaultGetGeoStateInformationFlowUseCase.emitLicenseFlow(
    collector: FlowCollector<GeoVerificationStatus>,
    reason: GeoRequestReason,
    currentLicenseData: Ref.ObjectRef<VelveTecLicenseData?>,
    stateInfo: GeoVerificationStatus
) {
    // Ensure the feature configuration is loaded
    featureConfigDomainActions.waitForConfigLoad()

    // Spans start only when captureTimingMetrics is non-null; the parent span opens first so the
    // license span can be nested under it.
    featureConfigDomainActions.configurations
        .run { geoProviderConfiguration.captureTimingMetrics }
        ?.let { trackMetrics ->
            performanceProcessActions.startProcess(
                processSpan = SpanType.GEO_CHECK_TIME_VELVETEC.toProcessSpan(),
                isPerformanceEnabled = trackMetrics
            )
            performanceProcessActions.startProcess(
                processSpan = SpanType.GEO_CHECK_TIME_VELVETEC_LICENSE.toProcessSpan(
                    parentSpan = SpanType.GEO_CHECK_TIME_VELVETEC
                ),
                isPerformanceEnabled = trackMetrics
            )
        }
    logbook.d(RequestReasonMessage(reason))

    // Get the VelveTec license for use. Note that if it was a license
    // refresh request, we don't want to reset our data
    if (reason != GeoRequestReason.LICENSE_REFRESH) {
        // Clearing the shared reference means the use case gets no prior license; a
        // LICENSE_REFRESH passes the stored one through instead.
        currentLicenseData.element = null
    }

    // Precondition: stateInfo must be a GeoVerificationWithStateCode, or this cast throws
    // ClassCastException before any license request.
    val stateCode: String = (stateInfo as GeoVerificationWithStateCode).operatingCode

    val licenseResult =
        obtainVelveTecLicenseForStateUseCase(
            stateCode = stateCode,
            currentLicenseData = currentLicenseData.element
        )

    // Success stops only the license child span; the parent VELVETEC span is not stopped in this
    // function.
    licenseResult.onSuccess { licenseData ->
        performanceProcessActions.stopProcess(
            processName = SpanType.GEO_CHECK_TIME_VELVETEC_LICENSE.operationName
        )

        // Writing into the caller's ObjectRef keeps this license available to the next call, such
        // as a later refresh.
        currentLicenseData.element = licenseData

        // flatMapLatest cancels the previous reason stream whenever a status with a new key
        // arrives.
        val authReasonFlow = authenticationFlow()
            .distinctUntilChangedBy(keySelector = AuthStatusTransform)
            .flatMapLatest(transform = ReasonFlatMapTransform(this, reason))

        // emitAll suspends until this chain completes or is cancelled, so on success the function
        // keeps streaming instead of returning.
        authReasonFlow.flatMapLatest(StatusFlatMapTransform(this, stateInfo, licenseData))
            .run { collector.emitAll(flow = this) }
    }.onFailure {
        logbook.d { "Failed to obtain VelveTec license" }
        performanceProcessActions.stopProcess(
            processName = SpanType.GEO_CHECK_TIME_VELVETEC_LICENSE.operationName
        )
        // On failure the error attribute is set on the parent span before that span is stopped, so
        // it is recorded with it.
        TextBuilderUtils.putSpanAttribute(
            "error",
            "LICENSE_FAILURE",
            performanceProcessActions,
            SpanType.GEO_CHECK_TIME_VELVETEC.operationName
        )
        performanceProcessActions.stopProcess(
            processName = SpanType.GEO_CHECK_TIME_VELVETEC.operationName
        )
        errorLogging.logError(
            GeoLocationErrorLog.LICENSE_FAILURE,
            (stateInfo as GeoVerificationWithStateCode).operatingCode
        )
        val code: GeoVerificationWithStateCode.Error =
            GeoVerificationWithStateCode.Error(
                (stateInfo as GeoVerificationWithStateCode).operatingCode,
                (stateInfo as GeoVerificationWithStateCode).usersRegionCode,
                null,
                "40035",
                true,
                GeoDomainErrorType.SYSTEM,
                "Error occurred locating you. Please contact customer service or try again.",
                GeoErrorScreenType.UNKNOWN,
                listOf(
                    GeoStatusErrorDetails(
                        rule = "40035",
                        message = "Error occurred locating you. Please contact customer service or try again."
                    )
                )
            )
        // Exactly one error status is emitted on failure, after mapErrorsWithConfigUseCase adjusts
        // it.
        collector.emit(mapErrorsWithConfigUseCase.invoke(code))
    }
}

/**
 * Keys the authentication stream by status type and geo token, so only a sign-in, sign-out or new
 * geo token restarts the checks.
 */
internal object AuthStatusTransform : (AuthenticationStatus) -> Any {
    /**
     * For a non-authenticated status the token part is null, so two consecutive statuses with the
     * same itemType form an equal key and the second is dropped.
     */
    override fun invoke(status: AuthenticationStatus): Any =
        status.itemType to (status as? AuthenticationStatus.Authenticated)?.initialAtsGeoToken
}

/**
 * Pairs each authentication status with the request reason, then with RETRY on each retry request.
 */
internal class ReasonFlatMapTransform(
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
    private val reason: GeoRequestReason,
) : suspend (AuthenticationStatus) -> Flow<Pair<AuthenticationStatus, GeoRequestReason>> {
    override suspend fun invoke(status: AuthenticationStatus): Flow<Pair<AuthenticationStatus, GeoRequestReason>> =
        useCase.authRetryLatestFlow(status, reason)
}

/**
 * Runs the licensed checks for each (status, reason) pair.
 */
internal class StatusFlatMapTransform(
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
    private val stateInfo: GeoVerificationStatus,
    private val licenseData: VelveTecLicenseData,
) : suspend (Pair<AuthenticationStatus, GeoRequestReason>) -> Flow<GeoVerificationStatus> {
    override suspend fun invoke(pair: Pair<AuthenticationStatus, GeoRequestReason>): Flow<GeoVerificationStatus> =
        useCase.authFlowLatestTransform(stateInfo, licenseData, pair)
}
