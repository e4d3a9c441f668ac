/*
 * Runs the repeating geolocation tracking loop for the retrieve-geo-location use case and emits a
 * GeoVerificationStatus to the given collector after each successful or failed pass. It first
 * waits until the stored next-check time or, for a foreground request with no stored time, until
 * the first keep-alive update. It then keeps calling locationDelegate.track with the current
 * reason while the coroutine is active. Successes emit a real or mocked status, publish the next
 * check time and sleep for the interval; failures retry once or emit a mapped error; state changes
 * go to stateChangeRepository. The nextCheck and reason refs are shared with the caller and
 * updated here.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.analytics.SpanType.Companion.toProcessSpan
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoDomainErrorType
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.domain.error.GeoLocationErrorLog
import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType
import com.welbezo.shared.location.domain.tracker.TrackerResponse
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock

/**
 * nextCheck holds an epoch-millisecond time and reason the request reason; both are Ref boxes, so
 * values written here stay visible to the caller after this function is suspended or cancelled.
 */
internal suspend fun DefaultRetrieveGeoLocationUpdateUseCase.performLoopedGeoChecks(
        nextCheck: Ref.ObjectRef<Long?>,
        reason: Ref.ObjectRef<GeoRequestReason>,
        trackerToken: String,
        geoProviderConfiguration: GeoProviderConfiguration,
        stateCode: String,
        refreshInitialize: () -> Unit,
        hoistNextIntervalCheck: (Long) -> Unit,
        isStateSupported: Boolean,
        flow: FlowCollector<GeoVerificationStatus>
    ) {
        val nextCheckValue = nextCheck.element
        // The delay is the stored check time minus now, for example a check stored 10,000 ms ahead
        // waits 10 s; a missing time gives -1, and a past time gives zero or less, so neither
        // sleeps.
        val initialDelay = if (nextCheckValue != null) {
            val now = Clock.System.now().toEpochMilliseconds()
            nextCheckValue - now
        } else -1L
        logbook.d { "Fanatics Geo Initiating Interval checks with a $initialDelay delay" }
        if (initialDelay > 0) {
            delay(initialDelay)
        } else if (reason.element == GeoRequestReason.FOREGROUND) {
            keepAliveDomainActions.keepAliveUpdates.first()
        }

        // Errors in this list trigger reinitialization through refreshInitialize before the next
        // attempt.
        val initializeRetryErrors = listOf(
            FanaticsGeoErrorType.EXPIRED_ACCESS_KEY,
            FanaticsGeoErrorType.EXPIRED_TRACKER_TOKEN,
            FanaticsGeoErrorType.CHECKER_NOT_INITIALIZED,
            FanaticsGeoErrorType.INVALID_ACCESS_KEY,
            FanaticsGeoErrorType.UNKNOWN_ERROR,
            FanaticsGeoErrorType.UNHANDLED_EXCEPTION
        )
        // Held in seconds and used only for logging and the analytics payload.
        var nextCheckDelay = 0L

        // Allows one retry from either list; it returns to zero only on success, so a second
        // failure in a row falls through to the error branch.
        var useCaseRetryCount = 0
        // Errors in this list are retried with the RETRY reason and without reinitializing.
        val retryErrors = listOf(
            FanaticsGeoErrorType.NETWORK_COMMUNICATION,
            FanaticsGeoErrorType.EXPIRED_CHECK_RESPONSE
        )

        while (currentCoroutineContext().isActive) {
            // Read once per pass, so the success and failure branches both decide on mocking from
            // the same value.
            val mockPacketRequestData = mockedGeoPacketHandler.mockPacketRequestData

            // A timing span is started only when captureTimingMetrics is set, and its value is
            // passed to startProcess.
            featureConfigDomainActions.configurations.geoProviderConfiguration.captureTimingMetrics?.let {

                performanceProcessActions.startProcess(
                    SpanType.GEO_CHECK_TIME_FANATICS_SDK.toProcessSpan(
                        SpanType.GEO_CHECK_TIME_FANATICS
                    ),
                    it
                )

            }

            // The reason passed here changes across passes: INTERVAL after a success, RETRY after
            // a retryable error.
            when (val trackerResponse = locationDelegate.track(
                reason.element,
                trackerToken,
                geoProviderConfiguration.tokenExpiryBuffer,
                geoProviderConfiguration.deviceIntegrityCheckEnabled
            )) {
                is TrackerResponse.Success -> {
                    logbook.d { "Fanatics Geo get tracker success: region: ${trackerResponse.region.regionCode} operating: ${trackerResponse.region.operatingCode}" }
                    // Every branch stops the SDK span and then the outer span, so each pass closes
                    // what its start opened.
                    performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_FANATICS_SDK.operationName)
                    performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_FANATICS.operationName)
                    // nextCheck is turned into milliseconds, for example 300 gives 300,000, which
                    // serves as both the sleep and the value emitted after toInt.
                    val nextCheckTime = trackerResponse.nextCheck.seconds.inWholeMilliseconds

                    // When mock data is present the mocked status replaces the real region in the
                    // emission, but the real region still goes to analytics.
                    mockPacketRequestData?.let {
                        logbook.d { "Fanatics Geo returning mocked tracker: $stateCode" }
                        val mockedData = mockedStatus(it)
                        flow.emit(mockedData)
                    } ?: run {
                        flow.emit(
                            GeoVerificationStatus.GeoVerificationWithStateCode.Successful(
                                trackerResponse.region.operatingCode,
                                trackerResponse.region.regionCode,
                                "",
                                nextCheckTime.toInt()
                            )
                        )
                    }

                    // From here on the checks are periodic, so later tracks report INTERVAL.
                    reason.element = GeoRequestReason.INTERVAL
                    // The same interval in whole seconds, for example 300, for the log and
                    // analytics.
                    nextCheckDelay = trackerResponse.nextCheck.seconds.toLong(DurationUnit.SECONDS)
                    val newNextCheck =
                        Clock.System.now().toEpochMilliseconds() + nextCheckTime

                    // The caller gets the absolute time first, and then the shared ref is updated;
                    // a later call of this function measures its initial delay from that value.
                    hoistNextIntervalCheck.invoke(newNextCheck)
                    nextCheck.element = newNextCheck
                    logbook.d { "Fanatics Geo next tracker check: $nextCheckDelay seconds" }

                    datadogActions.addAction(
                        "FAN_GEO_TRACK",
                        DatadogDomainActionType.CUSTOM,
                        mapOf(
                            "stateCode" to stateCode,
                            "newRegionCode" to "${trackerResponse.region.regionCode}",
                            "newOperatingCode" to "${trackerResponse.region.operatingCode}",
                            "isPrimary" to "${!geoProviderConfiguration.isGCPrimary}",
                            "reason" to "${reason.element.name}",
                            "isMock" to "${mockedGeoPacketHandler.mockPacketRequestData != null}",
                            "nextCheckSeconds" to nextCheckDelay.toString(),
                            "collection" to geoProviderConfiguration.fanGeoCollectionName
                        )
                    )
                    // A successful check clears the retry allowance
                    useCaseRetryCount = 0
                    // Sleeping only after emitting and reporting means subscribers see the result
                    // before the wait starts.
                    delay(nextCheckTime)
                }

                is TrackerResponse.Failure -> {
                    // The error name is attached to the outer span before it is stopped, so the
                    // timing record shows why the check failed.
                    performanceProcessActions.addDataPair("error",trackerResponse.errorType.name,SpanType.GEO_CHECK_TIME_FANATICS.operationName)
                    performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_FANATICS_SDK.operationName)
                    performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_FANATICS.operationName)
                    // A token or key error on a first failure waits 1 s, reinitializes through the
                    // caller and leaves reason unchanged.
                    if (trackerResponse.errorType in initializeRetryErrors && useCaseRetryCount == 0) {
                        // here will check if the issue related to error code.
                        val errorMessage =
                            "Fanatics Geo Token returned Error: ${trackerResponse.errorType.name} - retrying"
                        logbook.d { errorMessage }
                        delay(1.seconds)
                        refreshInitialize.invoke()
                        useCaseRetryCount += 1
                    } else if (trackerResponse.errorType in retryErrors && useCaseRetryCount == 0) {
                        // here will check if the issue related to error code.
                        val errorMessage =
                            "Fanatics Geo Token returned Error: ${trackerResponse.errorType.name} - retrying"
                        logbook.d { errorMessage }
                        // Network or expired-response errors on a first failure mark the next
                        // track as a retry after a 1 s pause.
                        reason.element = GeoRequestReason.RETRY
                        delay(1.seconds)
                        useCaseRetryCount += 1
                    } else {
                        val errorMessage =
                            "Fanatics Geo tracker failure ${trackerResponse.message}"
                        logbook.d { errorMessage }

                        // With mock data the mocked status is emitted in place of an error,
                        // nothing is sent to geoErrorLogger, and continue skips the 1 s wait.
                        if (mockPacketRequestData != null) {
                            logbook.d { "Fanatics Geo returning mocked tracker $stateCode for response failure" }
                            val mockedData = mockedStatus(mockPacketRequestData)
                            flow.emit(mockedData)
                            // ensureActive throws if the coroutine was cancelled during the emit,
                            // so no further track call happens.
                            currentCoroutineContext().ensureActive()
                            continue
                        }
                        
                        // An empty region code is logged when the failure matched no region.
                        geoErrorLogger.logError(
                            GeoLocationErrorLog.TRACK_FAILURE,
                            regionCode = trackerResponse.matchedRegion?.regionCode ?: "",
                            errorCode = trackerResponse.errorType.name,
                            reason = reason.element.name,
                            mockEnabled = false,
                            extras = mapOf(
                                "is_primary_geo_provider" to "${!geoProviderConfiguration.isGCPrimary}",
                                "collectionName" to geoProviderConfiguration.fanGeoCollectionName,
                                "errorMessage" to trackerResponse.message
                            )
                        )

                        // A remediation message configured for this error name wins; otherwise the
                        // tracker message is used.
                        val extractRemediationMessage = featureConfigDomainActions.configurations.geoErrorCodeConfiguration[trackerResponse.errorType.name]?.remediationMessage
                            ?: trackerResponse.message
                        // opCode is always stateCode, and regionCode falls back to stateCode when
                        // the failure matched no region.
                        val errorResponse = GeoVerificationStatus.GeoVerificationWithStateCode.Error(
                            opCode = stateCode,
                            regionCode = trackerResponse.matchedRegion?.regionCode ?: stateCode,
                            errorCode = trackerResponse.errorType.toString(),
                            errorMessage = trackerResponse.message,
                            errorDetails = listOf(trackerResponse.errorType.toGeoStatusErrorDetails(extractRemediationMessage)),
                            type = GeoDomainErrorType.SYSTEM,
                            geoErrorType = GeoErrorScreenType.GENERIC,
                            isSupportedState = isStateSupported
                        )
                        // This branch waits 1 second and does not reset the retry count, so the
                        // next pass cannot retry again until a success.
                        flow.emit(mapErrorsWithConfigUseCase(errorResponse))
                        // Cancellation is checked before the 1 s pause that precedes the next
                        // track.
                        currentCoroutineContext().ensureActive()
                        delay(1.seconds)
                    }
                }

                is TrackerResponse.StateChange -> {
                    logbook.d { "Fanatics Geo state change from ${trackerResponse.currentRegion} to ${trackerResponse.newRegion}" }
                    performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_FANATICS_SDK.operationName)
                    performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_FANATICS.operationName)

                    // State changes are acted on only when isGCPrimary is false; otherwise this
                    // branch just closes the spans and the loop tracks again.
                    if (!geoProviderConfiguration.isGCPrimary) {
                        val ignoreStateChange =
                            appConfig.isDevMode && mockedGeoPacketHandler.mockPacketRequestData != null
                        logbook.d { "Fanatics Geo ignore state change: $ignoreStateChange" }
                        if (!ignoreStateChange) {
                            logbook.d { "Fanatics Geo state change old: ${trackerResponse.currentRegion.operatingCode} new: ${trackerResponse.newRegion.operatingCode}" }
                            // Only the new operating code is passed on; the current region is used
                            // just for logging.
                            stateChangeRepository.invokeStateChange(trackerResponse.newRegion.operatingCode)
                            // Like the mocked failure path, this branch does not wait, so tracking
                            // resumes on the next pass straight away.
                            currentCoroutineContext().ensureActive()
                        }
                    }
                }
            }
        }
    }
