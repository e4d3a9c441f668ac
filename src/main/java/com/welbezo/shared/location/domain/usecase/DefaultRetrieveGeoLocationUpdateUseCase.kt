package com.welbezo.shared.location.domain.usecase

import com.welbezo.lifecycle.domain.repository.LifecycleRepositoryImpl
import com.welbezo.lifecycle.domain.usecase.LifecycleStatesUseCaseHolder
import com.welbezo.lifecycle.domain.usecase.LifecycleUseCase
import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.network.NetworkChangeNotifier
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.location.domain.GeoDomainErrorType
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.domain.error.GeoLocationErrorLogging
import com.welbezo.shared.location.domain.mock.MockPacketRequestData
import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler
import com.welbezo.shared.location.domain.statechange.GeoStateChangeRepository
import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType
import com.welbezo.shared.location.domain.tracker.GeoLocationTrackerDelegate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class DefaultRetrieveGeoLocationUpdateUseCase(
    private val logbook: Logbook,
    private val locationDelegate: GeoLocationTrackerDelegate,
    private val listenForLifecycleStatesUseCase: LifecycleUseCase,
    private val networkChangeNotifier: NetworkChangeNotifier,
    private val geoErrorLogger: GeoLocationErrorLogging,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val stateChangeRepository: GeoStateChangeRepository,
    private val appConfig: AppConfig,
    private val mockedGeoPacketHandler: MockedGeoPacketHandler,
    private val mapErrorsWithConfigUseCase: FanaticsGeoMapErrorsUseCase,
    private val datadogActions: DatadogActions,
    private val performanceProcessActions: PerformanceProcessActions,
    private val keepAliveDomainActions: KeepAliveDomainActions
) : RetrieveGeoLocationUpdatesUseCase {
    override fun invoke(
        trackerToken: String,
        initialReason: GeoRequestReason,
        isStateSupported: Boolean,
        stateCode: String,
        refreshLicense: () -> Unit
    ): Flow<Result<GeoVerificationStatus>> {
        // Shared by every restarted loop. Null means check at once. Otherwise it holds the last
        // checkTime in milliseconds, so with 30000 a loop restarted by a lifecycle change waits
        // 30000 ms before its first call.
        var nextIntervalCheck: Long? = null
        var firstLifecycleCheck = true

        // A new provider configuration cancels the running lifecycle, network and check chain and
        // starts it again, so checks always use the latest configuration.
        return featureConfigDomainActions.listenForDistinctConfig { it.geoProviderConfiguration }
            .flatMapLatest { geoProviderConfiguration ->
                ((listenForLifecycleStatesUseCase as LifecycleStatesUseCaseHolder).repository as LifecycleRepositoryImpl)
                    .lifecycleStates
                    .map { lifecycleState ->
                        // Only the first lifecycle state is checked with the caller's reason
                        val reason = if (firstLifecycleCheck) initialReason else GeoRequestReason.ON_LIFECYCLE_CHANGE
                        // Kept outside the config flatMapLatest, so after a configuration change
                        // even the first lifecycle state is sent as ON_LIFECYCLE_CHANGE.
                        firstLifecycleCheck = false
                        lifecycleState to reason
                    }
                    .onEach { logbook.d { "Fanatics Geo Lifecycle Updated $it" } }
                    .flatMapLatest { (_, reason) ->
                        var firstNetworkCheck = true

                        // firstNetworkCheck starts fresh for each lifecycle state, so the first
                        // network value after a lifecycle change keeps the stored wait.
                        networkChangeNotifier.listenForNetworkChange()
                            .map { it to reason }
                            .onEach {
                                logbook.d { "Fanatics Geo Network Information Update - $it" }
                                // Any network change after the first one checks again without waiting
                                if (!firstNetworkCheck) {
                                    nextIntervalCheck = null
                                }
                                firstNetworkCheck = false
                            }
                    }
                    .flatMapLatest { (_, reason) ->
                        logbook.d { "Fanatics Geo starting looped checks" }

                        performLoopedGeoChecks(
                            nextIntervalCheck = nextIntervalCheck,
                            trackerToken = trackerToken,
                            initialReason = reason,
                            geoProviderConfiguration = geoProviderConfiguration,
                            isStateSupported = isStateSupported,
                            stateCode = stateCode,
                            refreshInitialize = refreshLicense,
                            hoistNextIntervalCheck = { nextIntervalCheck = it }
                        )
                    }
            }
    }

    /**
     * Runs checks in a loop until an error, a failure, a zero checkTime or any other status type.
     */
    private fun performLoopedGeoChecks(
        nextIntervalCheck: Long?,
        trackerToken: String,
        initialReason: GeoRequestReason,
        geoProviderConfiguration: GeoProviderConfiguration,
        isStateSupported: Boolean,
        stateCode: String,
        refreshInitialize: () -> Unit,
        hoistNextIntervalCheck: (Long) -> Unit
    ): Flow<Result<GeoVerificationStatus>> {
        var currentWaitTime = nextIntervalCheck
        var reason = initialReason

        return flow {
            var retry = true

            // Clears error state left from an earlier loop before new checks begin.
            geoErrorLogger.clearGeoErrorVerificationState()
            while (retry) {
                // Milliseconds. Null, as on a network-triggered restart, means no wait.
                delay(currentWaitTime ?: 0L)
                logbook.d { "Fanatics Geo making geo call - next request reason being sent is $reason" }
                val response = runCatching {
                    // A mock is used only when the handler returns a function and that function
                    // returns data for this reason. Otherwise the real provider is called.
                    mockedGeoPacketHandler.getMockedGeoPacketData()?.invoke(reason)?.let { mockedStatus(it) }
                        ?: locationDelegate.retrieveGeoStatus(
                            trackerToken, reason, geoProviderConfiguration, isStateSupported, stateCode
                        )
                }.onSuccess {
                    geoErrorLogger.clearGeoErrorVerificationState()
                }.onFailure {
                    geoErrorLogger.logGeoError(it, "{ \"geoRequestReason\": \"$reason\" }")
                    retry = false
                }.onSuccess {
                    logbook.d {
                        "Fanatics Geo Packet Response - $it"
                    }

                    when (it) {
                        is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> {
                            // ERROR_TYPE_00801 asks the caller to refresh its license. The loop
                            // still stops, and a later lifecycle or network change or config
                            // update starts checks again.
                            if (it.errors.any { details -> details.type == FanaticsGeoErrorType.ERROR_TYPE_00801 }) {
                                logbook.d { "Fanatics Geo user needs to re-initialize" }

                                refreshInitialize()
                            }
                            retry = false
                        }
                        is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> {
                            // The server's reason and interval drive the next call of this loop.
                            reason = it.locationUpdateReason
                            currentWaitTime = it.checkTime
                            // A checkTime of 0 ends the loop after this result, and that 0 is also
                            // stored, so a restarted loop calls at once.
                            retry = it.checkTime != 0L
                        }
                        else -> retry = false
                    }

                    // Stores the wait for loops that restart later. A null wait is never stored,
                    // so it cannot clear an earlier value.
                    currentWaitTime?.let(hoistNextIntervalCheck)
                }
                // Every attempt is emitted, failures included, before the loop decides whether to
                // continue.
                emit(response)
            }
        }
    }

    /**
     * Builds a status from mock data. Failures go through the config-based error mapping like real
     * errors.
     */
    private fun mockedStatus(mockedData: MockPacketRequestData): GeoVerificationStatus.GeoVerificationWithStateCode =
        if (mockedData.success) {
            GeoVerificationStatus.GeoVerificationWithStateCode.Successful(
                stateCode = mockedData.stateCode,
                deviceStateCode = mockedData.stateCode,
                identifier = ""
            )
        } else {
            mapErrorsWithConfigUseCase(
                GeoVerificationStatus.GeoVerificationWithStateCode.Error(
                    identifier = "",
                    dateTime = "",
                    message = "mocked error",
                    isBlocking = true,
                    errorType = GeoDomainErrorType.SYSTEM,
                    title = "mocked error",
                    errorScreenType = GeoErrorScreenType.GENERIC,
                    errors = listOf(
                        toGeoStatusErrorDetails(FanaticsGeoErrorType.SPORTSBOOK_WAGERING_NOT_ALLOWED, "mock error")
                    )
                )
            )
        }

    companion object {
        private const val IS_PRIMARY_GEO_PROVIDER = "is_primary_geo_provider"
    }
}
