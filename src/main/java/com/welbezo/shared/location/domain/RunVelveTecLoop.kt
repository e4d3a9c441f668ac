/*
 * Repeatedly requests VelveTec packets and hands each result to a response or error handler, which
 * report status through the collector. It first honours a pending scheduled check or, on
 * foreground, waits for a keep-alive update. The reason and nextCheck refs are shared with the
 * handlers and the caller, so changes made in one pass steer the next.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.analytics.SpanType.Companion.toProcessSpan
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Works as an extension so that the use case's actions and `this` reach both handlers; it returns
 * only when the coroutine stops being active.
 */
internal suspend fun DefaultRetrieveVerifiedGeoLocationUpdatesUseCase.runVelveTecLoop(
    collector: FlowCollector<GeoVerificationStatus>,
    nextCheck: Ref.ObjectRef<Long?>,
    reason: Ref.ObjectRef<GeoRequestReason>,
    username: String,
    license: String,
    atsGeoToken: String,
    operatingCode: String,
    geoProviderConfiguration: GeoProviderConfiguration,
    triggerTermsUpdate: (Boolean) -> Unit,
    usersRegionCode: String,
    refreshLicense: () -> Unit,
    isStateCodeSupported: Boolean,
    hoistNextIntervalCheck: (Long) -> Unit
) {
    val geoReasonString = { reason.element?.name}
    // Gives the milliseconds until the scheduled epoch-millisecond check: a nextCheck 30000 ms
    // ahead gives a 30 s delay, while a null nextCheck gives -1, and a past one gives zero or
    // less, so the wait is skipped.
    val timeUntilNextCheck = nextCheck.element?.let {
        it - (Clock.System.now().toEpochMilliseconds())
    } ?: -1L
    logbook.d { "Initiating Interval checks with a $timeUntilNextCheck delay" }
    if (timeUntilNextCheck > 0) {
        reason.element = GeoRequestReason.INTERVAL
        delay(timeUntilNextCheck)
    } else if (reason.element == GeoRequestReason.FOREGROUND) {
        // wait for a keep alive response
        keepAliveDomainActions.keepAliveUpdates.first()
    }

    // Kept across passes: the mock flag of the last packet, and whether a decode has already been
    // retried.
    val isMockedRequest = Ref.BooleanRef()
    val hasHadFailure = Ref.BooleanRef()
    while (coroutineContext.isActive) {
        // A timing span is started only when the config supplies captureTimingMetrics.
        featureConfigDomainActions.configurations.geoProviderConfiguration.captureTimingMetrics?.let { captureTimingMetrics ->
            performanceProcessActions.startProcess(
                SpanType.GEO_CHECK_TIME_VELVETEC_SDK.toProcessSpan(
                    SpanType.GEO_CHECK_TIME_VELVETEC,
                ),
                captureTimingMetrics
            )
        }
        getVelveTecPacketUseCase(
            username,
            geoReasonString()!!,
            license,
            atsGeoToken
        ).onSuccess { packet ->

            if (packet.preventSubsequentCheck && !geoProviderConfiguration.shouldPreventCallsAfterPrevent) {
                logbook.d { "ATS preventSubsequent Flag set to true, cancelling geo interval checks" }
                // The terms check runs only when terms intervals are enabled and the current
                // reason is in allowedReasons; otherwise the terms state is reset.
                if (ConfigManager.getConfigurations().takeIf { it.kycConfiguration.termsCheckIntervals.enabled == true }
                        ?.let { config ->
                            config.kycConfiguration.termsCheckIntervals.allowedReasons.find {
                                it == reason.element
                            } != null
                        } == true) {
                    traceGeolocationTerms()
                    termsActions.hasUserTermsUpdate(operatingCode).onSuccess {
                        if (termsActions.isTermsUpdateActive(operatingCode.uppercase())) {
                            traceGeolocationTermsSuccess()
                            // This is set before the response handler runs, and the handler
                            // receives the same reason ref, so it sees STATE_CHANGE.
                            reason.element = GeoRequestReason.STATE_CHANGE
                            triggerTermsUpdate(false)
                        }
                    }.onFailure {
                        traceGeolocationTermsFailed()
                    }
                } else {
                    termsActions.resetTermsState()
                }
            }
            // A new handler is built for each packet but shares the refs, so whatever it writes to
            // them carries into later passes.
            VelveTecPacketResponseHandler(
                this,
                isMockedRequest,
                operatingCode,
                geoProviderConfiguration,
                triggerTermsUpdate,
                collector,
                usersRegionCode,
                reason,
                nextCheck,
                refreshLicense,
                hasHadFailure,
                isStateCodeSupported,
                hoistNextIntervalCheck
            ).invoke(packet)

            // Reports the next check time to the caller, or -1 when none is set.
            hoistNextIntervalCheck(nextCheck.element ?: -1L)
            // A successful pass always leaves the reason as INTERVAL for the next request; on
            // failure, the reason is left to the error handler.
            reason.element = GeoRequestReason.INTERVAL
        }.onFailure { error ->
            VelveTecPacketErrorResponseHandler(this, isMockedRequest, refreshLicense, operatingCode, reason, usersRegionCode, isStateCodeSupported, collector).invoke(
                error
            )
        }
    }
}
