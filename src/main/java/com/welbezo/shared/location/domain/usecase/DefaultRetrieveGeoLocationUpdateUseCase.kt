/*
 * Turns feature configuration, app lifecycle and network changes into a stream of geolocation
 * verification statuses. Each distinct provider configuration starts a lifecycle listener, each
 * lifecycle state starts a network listener, and each network emission starts a looped check flow;
 * flatMapLatest cancels the older inner flow at every level. Two variables captured in invoke
 * outlive these restarts: the time of the next check and whether the first lifecycle state has
 * been seen. mockedStatus builds a success or mapped error status from mock packet data.
 */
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class DefaultRetrieveGeoLocationUpdateUseCase(
    internal val logbook: Logbook,
    internal val locationDelegate: GeoLocationTrackerDelegate,
    private val listenForLifecycleStatesUseCase: LifecycleUseCase,
    private val networkChangeNotifier: NetworkChangeNotifier,
    internal val geoErrorLogger: GeoLocationErrorLogging,
    internal val featureConfigDomainActions: FeatureConfigDomainActions,
    internal val stateChangeRepository: GeoStateChangeRepository,
    internal val appConfig: AppConfig,
    internal val mockedGeoPacketHandler: MockedGeoPacketHandler,
    internal val mapErrorsWithConfigUseCase: FanaticsGeoMapErrorsUseCase,
    internal val datadogActions: DatadogActions,
    internal val performanceProcessActions: PerformanceProcessActions,
    internal val keepAliveDomainActions: KeepAliveDomainActions
) : RetrieveGeoLocationUpdatesUseCase {
    /**
     * Builds a cold flow, so no listener starts until collection. The reason used for a check
     * comes from the lifecycle step, and the wait comes from the shared nextIntervalCheck.
     */
    override fun invoke(
        trackerToken: String,
        initialReason: GeoRequestReason,
        isStateSupported: Boolean,
        stateCode: String,
        refreshLicense: () -> Unit
    ): Flow<GeoVerificationStatus> {
        // Shared by every restarted loop. Null means check at once. Otherwise it holds the time
        // (epoch milliseconds) of the next check, so a loop restarted by a lifecycle change waits
        // until then before its first call.
        var nextIntervalCheck: Long? = null
        // Declared outside every flatMapLatest, so a new provider configuration does not reset it.
        // Only the first lifecycle state of the whole collection can use initialReason.
        var firstLifecycleCheck = true

        // Only changes to geoProviderConfiguration get through. Each new value cancels the
        // lifecycle, network and loop flows built for the previous one.
        return featureConfigDomainActions.listenForDistinctConfig { it.geoProviderConfiguration }
            .flatMapLatest { geoProviderConfiguration ->
                ((listenForLifecycleStatesUseCase as LifecycleStatesUseCaseHolder).repository as LifecycleRepositoryImpl)
                    .lifecycleStateFlow
                    .map { lifecycleState ->
                        // Only the first lifecycle state is checked with the caller's reason
                        val reason = if (firstLifecycleCheck) initialReason else GeoRequestReason.FOREGROUND
                        // Cleared after the first state, so a later state, or the same state
                        // replayed after a config change, is checked as FOREGROUND.
                        firstLifecycleCheck = false
                        // The lifecycle state is paired with its reason but is not used below.
                        // Only the reason moves on.
                        lifecycleState to reason
                    }
                    .onEach { logbook.d { "Fanatics Geo Lifecycle Updated $it" } }
                    .flatMapLatest { (_, reason) ->
                        var firstNetworkCheck = true

                        // Each lifecycle emission starts a new network listener with
                        // firstNetworkCheck reset to true. The first network emission therefore
                        // keeps any stored wait.
                        networkChangeNotifier.listenForNetworkChanges()
                            .map { it to reason }
                            .onEach {
                                logbook.d { "Fanatics Geo Network Information Update - $it" }
                                // Any network change after the first one checks again without waiting
                                if (!firstNetworkCheck) {
                                    // For example, if the stored next check is 60 seconds away and
                                    // the network changes after 10 seconds, clearing it lets the
                                    // restarted loop check at once.
                                    nextIntervalCheck = null
                                }
                                firstNetworkCheck = false
                            }
                    }
                    .flatMapLatest { (_, reason) ->
                        logbook.d { "Fanatics Geo starting looped checks" }

                        // Each network emission cancels the running loop and starts a new one. The
                        // new loop reads nextIntervalCheck at that moment, and the hoist lambda
                        // writes the loop's next check time back for later restarts.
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
     * Runs tracker checks in a loop (PerformLoopedGeoChecks.kt) until the collector is cancelled.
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
    ): Flow<GeoVerificationStatus> {
        // Mutable holders seeded from the arguments, made fresh for each loop. The time reaches
        // invoke's shared variable only through hoistNextIntervalCheck.
        val nextCheck = Ref.ObjectRef<Long?>().apply { element = nextIntervalCheck }
        val reason = Ref.ObjectRef<GeoRequestReason>().apply { element = initialReason }

        return flow {
            // Runs the looped overload in the collecting coroutine with this flow's collector, so
            // statuses go straight downstream. Cancelling collection, as flatMapLatest does, ends
            // it.
            performLoopedGeoChecks(
                nextCheck, reason, trackerToken, geoProviderConfiguration, stateCode,
                refreshInitialize, hoistNextIntervalCheck, isStateSupported, this
            )
        }
    }

    /**
     * The mocked state code fills both opCode and regionCode.
     */
    internal fun mockedStatus(mockedData: MockPacketRequestData): GeoVerificationStatus.GeoVerificationWithStateCode =
        if (mockedData.success) {
            GeoVerificationStatus.GeoVerificationWithStateCode.Successful(
                opCode = mockedData.stateCode,
                regionCode = mockedData.stateCode,
                packet = ""
            )
        } else {
            // Only the failure path goes through mapErrorsWithConfigUseCase, so configuration can
            // reshape a mocked error. The success result is returned as built.
            mapErrorsWithConfigUseCase(
                GeoVerificationStatus.GeoVerificationWithStateCode.Error(
                    opCode = mockedData.stateCode,
                    regionCode = mockedData.stateCode,
                    errorMessage = "mocked error",
                    isSupportedState = true,
                    type = GeoDomainErrorType.SYSTEM,
                    geoErrorType = GeoErrorScreenType.GENERIC,
                    errorDetails = listOf(
                        FanaticsGeoErrorType.SPORTSBOOK_WAGERING_NOT_ALLOWED.toGeoStatusErrorDetails("mock error")
                    )
                )
            )
        }

    companion object {
        private const val IS_PRIMARY_GEO_PROVIDER = "is_primary_geo_provider"
    }
}
