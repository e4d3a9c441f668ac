/*
 * Handles a packet that the VelveTec SDK produced successfully. It stores the mock flag, closes
 * the SDK span, may open a check-API span, and decodes the packet through
 * decodeGeoLocationDataUseCase. A decode error leads to a single one-second wait for the first
 * network or serialization failure, or else to logging, a possible state change, an emitted
 * PACKET_ERROR status and cancellation. A successful decode emits a Successful status with a TTL,
 * switches the reason to INTERVAL, and publishes the next check time. It then cancels or suspends
 * for the recheck interval. The Ref parameters carry state that outlives one invoke call.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.analytics.SpanType.Companion.toProcessSpan
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.data.DecodedLocationDomainData
import com.welbezo.shared.location.domain.data.GeoErrorType
import com.welbezo.shared.location.domain.data.StateChangeStatus
import com.welbezo.shared.location.domain.error.GeoLocationErrorLog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toDuration

internal class VelveTecPacketResponseHandler(
    private val useCase: DefaultRetrieveVerifiedGeoLocationUpdatesUseCase,
    private val isMockedRequest: Ref.BooleanRef,
    private val operatingCode: String,
    private val geoProviderConfiguration: GeoProviderConfiguration,
    private val triggerTermsUpdate: (Boolean) -> Unit,
    private val flow: FlowCollector<GeoVerificationStatus>,
    private val usersRegionCode: String,
    private val reason: Ref.ObjectRef<GeoRequestReason>,
    private val nextCheck: Ref.ObjectRef<Long?>,
    private val refreshLicense: () -> Unit,
    private val hasHadFailure: Ref.BooleanRef,
    private val isStateCodeSupported: Boolean,
    private val hoistNextIntervalCheck: (Long) -> Unit,
) {
    suspend operator fun invoke(response: VelveTecPacketResponse) {
        this.useCase.logbook.d { "Received Packet - $response" }

        isMockedRequest.element = response.isMocked

        useCase.performanceProcessActions.addDataPair(
            "isMock",
            isMockedRequest.element.toString(),
            SpanType.GEO_CHECK_TIME_VELVETEC_SDK.operationName,
        )
        useCase.performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_VELVETEC_SDK.operationName)

        // The span starts only when captureTimingMetrics is non-null, and its value becomes
        // isPerformanceEnabled. This reads the use case's live configuration, not the
        // geoProviderConfiguration passed to the constructor.
        useCase.featureConfigDomainActions.configurations.geoProviderConfiguration.captureTimingMetrics?.let {
            useCase.performanceProcessActions.startProcess(
                processSpan = SpanType.GEO_CHECK_TIME_VELVETEC_CHECK_API.toProcessSpan(SpanType.GEO_CHECK_TIME_VELVETEC),
                isPerformanceEnabled = it,
            )
        }

        val repoResponse: DecodedLocationDomainData = useCase.decodeGeoLocationDataUseCase(
            velveTecResponse = response.packet,
            currentRegionCode = operatingCode,
        )

        when (repoResponse) {
            is DecodedLocationDomainData.Error -> {
                // Both the check-API span and the outer span are closed on this path, with the
                // error type added to the outer span before it stops.
                useCase.performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_VELVETEC_CHECK_API.operationName)
                useCase.performanceProcessActions.addDataPair(
                    "error",
                    repoResponse.type.name,
                    SpanType.GEO_CHECK_TIME_VELVETEC.operationName,
                )
                useCase.performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_VELVETEC.operationName)
                this.useCase.logbook.d { "Velvetec Packet Token returned Error, cancelling interval check" }
                // LICENSE_ERROR is not a retry type, so after the refresh it continues to the full
                // error path below.
                if (repoResponse.type == GeoErrorType.LICENSE_ERROR) {
                    refreshLicense()
                }
                // retry once on network or serialization errors
                if (
                    (repoResponse.type == GeoErrorType.NETWORK_ERROR || repoResponse.type == GeoErrorType.SERIALIZATION_ERROR) &&
                    !hasHadFailure.element
                ) {
                    // This runs only for the first network or serialization error. The flag is set
                    // after the one-second delay, and the method returns without emitting or
                    // cancelling; a second such error falls through to the error emission.
                    this.useCase.logbook.d {
                        "Velvetec Packet Token returned Error: ${repoResponse.type.name} - retrying"
                    }
                    delay(1.seconds)
                    hasHadFailure.element = true
                    return
                }
                // The state_change extra is present only when decoding reported InvokeStateChange.
                useCase.geoErrorLogger.logError(
                    log = GeoLocationErrorLog.SOFT_CHECK_FAILURE,
                    regionCode = operatingCode,
                    errorCode = repoResponse.errorCode,
                    reason = reason.element.name,
                    mockEnabled = response.isMocked,
                    extras = if (repoResponse.stateChange is StateChangeStatus.InvokeStateChange) {
                        mapOf("state_change" to "true")
                    } else {
                        emptyMap()
                    },
                )

                // A null message is logged as an empty string.
                this.useCase.logbook.d { repoResponse.message ?: "" }
                if (repoResponse.stateChange is StateChangeStatus.InvokeStateChange) {
                    // The state change is only invoked when VelveTec is the primary provider.
                    if (geoProviderConfiguration.isGCPrimary) {
                        // The smart cast to InvokeStateChange supplies newRegionCode.
                        useCase.stateChangeRepository.invokeStateChange(regionCode = repoResponse.stateChange.newRegionCode)
                    }
                }
                // Unlike the SDK-failure handler, this status carries the packet. Each decoded
                // detail maps one to one, and a null message falls back to "Geo Location Failure".
                val errorWithConfig = useCase.mapErrorsWithConfigUseCase.invoke(
                    GeoVerificationStatus.GeoVerificationWithStateCode.Error(
                        opCode = operatingCode,
                        regionCode = usersRegionCode,
                        isSupportedState = isStateCodeSupported,
                        type = GeoDomainErrorType.PACKET_ERROR,
                        errorMessage = repoResponse.message ?: "Geo Location Failure",
                        geoErrorType = GeoErrorScreenType.UNKNOWN,
                        errorDetails = repoResponse.errorDetails.map {
                            GeoStatusErrorDetails(
                                rule = it.rule,
                                message = it.message,
                            )
                        },
                        packet = response.packet,
                    ),
                )
                flow.emit(
                    errorWithConfig,
                )
                // Emitting before cancelling lets the collector receive the error; return ends the
                // method even if cancellation has not yet taken effect.
                coroutineContext.cancel()
                return
            }

            is DecodedLocationDomainData.Successful -> {
                useCase.performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_VELVETEC_CHECK_API.operationName)
                useCase.performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_VELVETEC.operationName)
                this.useCase.logbook.d { "Successfully decoded packet, delay : ${repoResponse.recheckInterval}" }
                if (geoProviderConfiguration.isGCPrimary) {
                    // shouldPromptTerms is forwarded only when isGCPrimary; otherwise terms are
                    // not touched.
                    triggerTermsUpdate(repoResponse.shouldPromptTerms)
                }
                // A recheckInterval of 300 seconds gives 300000 ms, which is used as both the
                // delay and the ttl (narrowed to Int).
                val endTime = repoResponse.recheckInterval.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                flow.emit(
                    GeoVerificationStatus.GeoVerificationWithStateCode.Successful(
                        opCode = operatingCode,
                        regionCode = usersRegionCode,
                        packet = response.packet,
                        ttl = endTime.toInt(),
                        deviceUUID = repoResponse.deviceUUID,
                    ),
                )
                // Set after emitting but before the Datadog action, so that action reports
                // INTERVAL rather than the reason for this check.
                reason.element = GeoRequestReason.INTERVAL
                // For example, if now is 1_000_000 ms and endTime is 300000, the next check is at
                // 1_300_000 epoch ms, given to both the hoist callback and the ref.
                val nextCheckMillis = Clock.System.now().toEpochMilliseconds() + endTime
                hoistNextIntervalCheck(nextCheckMillis)
                nextCheck.element = nextCheckMillis
                if (!isMockedRequest.element) {
                    // Recorded only for non-mock requests, so isMock is always "false"; an
                    // interval of 300 is reported as "300.0".
                    this@VelveTecPacketResponseHandler.useCase.datadogActions.addAction(
                        name = "GEO_SOFT_CHECK",
                        actionType = DatadogDomainActionType.CUSTOM,
                        attributes = mapOf(
                            "operatingStateCode" to operatingCode,
                            "reason" to reason.element.name,
                            "isMock" to false.toString(),
                            "nextCheckSeconds" to repoResponse.recheckInterval.toDuration(DurationUnit.SECONDS)
                                .toDouble(DurationUnit.SECONDS)
                                .toString(),
                        ),
                    )
                }
                // Either the coroutine is cancelled, ending further checks, or it suspends for the
                // full interval in milliseconds before control returns.
                if (response.preventSubsequentCheck) {
                    coroutineContext.cancel()
                } else {
                    // don't refetch until next time
                    delay(endTime)
                }
            }
        }
    }
}
