/*
 * Turns the geo provider feature config into a stream of GeoVerificationStatus values through
 * chained flatMapLatest stages: config, then lifecycle state, then network change, then the check
 * loop built by performLoopedVelveTecChecks. The locals nextIntervalCheck and
 * isFirstLifecycleUpdate are captured by these lambdas and created again for each config value.
 * The loop writes nextIntervalCheck back through hoistNextIntervalCheck, a network change clears
 * it, and each newly started loop reads it. A restart caused by lifecycle can therefore pick up
 * the interval the cancelled loop left behind.
 */
package com.welbezo.shared.location.domain

import com.welbezo.lifecycle.domain.repository.LifecycleRepositoryImpl
import com.welbezo.lifecycle.domain.usecase.LifecycleStatesUseCaseHolder
import com.welbezo.lifecycle.domain.usecase.LifecycleUseCase
import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.network.NetworkChangeNotifier
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.location.domain.error.GeoLocationErrorLogging
import com.welbezo.shared.location.domain.repository.GeoTermsRepository
import com.welbezo.shared.location.domain.statechange.GeoStateChangeRepository
import com.welbezo.shared.location.domain.usecase.VelveTecMapErrorsWithConfigUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

/**
 * Runs VelveTec checks driven by feature config, app lifecycle and network changes. Each new
 * upstream value cancels the running check loop and starts another.
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class DefaultRetrieveVerifiedGeoLocationUpdatesUseCase(
    internal val getVelveTecPacketUseCase: RequestVelveTecPacketUseCase,
    internal val decodeGeoLocationDataUseCase: DecodeGeoLocationDataUseCase,
    private val listenForLifecycleStatesUseCase: LifecycleUseCase,
    internal val keepAliveDomainActions: KeepAliveDomainActions,
    internal val stateChangeRepository: GeoStateChangeRepository,
    internal val termsRepository: GeoTermsRepository,
    internal val networkChangeNotifier: NetworkChangeNotifier,
    internal val mapErrorsWithConfigUseCase: VelveTecMapErrorsWithConfigUseCase,
    internal val logbook: Logbook,
    internal val geoErrorLogger: GeoLocationErrorLogging,
    internal val featureConfigDomainActions: FeatureConfigDomainActions,
    internal val datadogActions: DatadogActions,
    internal val performanceProcessActions: PerformanceProcessActions
) : RetrieveVerifiedGeoLocationUpdatesUseCase {
    companion object {
        private const val ATTRIBUTE_STATE_CHANGE = "state_change"
        private const val LICENSE_EXPIRED_ERROR = "608"
    }

    /**
     * Returns a cold flow, so each collection seeds fresh Ref cells from the arguments. A loop
     * that flatMapLatest cancelled shares no cells with its replacement. Only values passed to
     * hoistNextIntervalCheck outlive a restart. The collector itself is handed to runVelveTecLoop,
     * so whatever that loop emits leaves through this flow.
     */
    private fun performLoopedVelveTecChecks(
        nextIntervalCheck: Long?,
        license: String,
        operatingCode: String,
        usersRegionCode: String,
        username: String,
        atsGeoToken: String,
        initialReason: GeoRequestReason,
        isStateCodeSupported: Boolean,
        geoProviderConfiguration: GeoProviderConfiguration,
        triggerTermsUpdate: (Boolean) -> Unit,
        refreshLicense: () -> Unit,
        hoistNextIntervalCheck: (Long) -> Unit
    ): Flow<GeoVerificationStatus> = flow {
        // Shared cells: the loop and its packet handlers read and overwrite them between checks.
        val nextCheck = Ref.ObjectRef<Long?>().apply { element = nextIntervalCheck }
        val reason = Ref.ObjectRef<GeoRequestReason>().apply { element = initialReason }
        // The 13 arguments are positional and do not follow this function's parameter order.
        // Several are Strings, so swapping two would still compile; match each one against
        // runVelveTecLoop's signature when editing.
        runVelveTecLoop(this, nextCheck, reason, username, license, atsGeoToken, operatingCode, geoProviderConfiguration, triggerTermsUpdate, usersRegionCode, refreshLicense, isStateCodeSupported, hoistNextIntervalCheck)
    }

    /**
     * stateCode is forwarded as operatingCode, and refreshLicense is passed down unchanged to the
     * loop.
     */
    override operator fun invoke(
        license: String,
        stateCode: String,
        usersRegionCode: String,
        username: String,
        atsGeoToken: String,
        isStateCodeSupported: Boolean,
        initialReason: GeoRequestReason,
        refreshLicense: () -> Unit
    ): Flow<GeoVerificationStatus> {
        // A new configuration value cancels the whole lifecycle, network and loop chain built for
        // the previous one. Its captured locals are dropped with it, so every configuration starts
        // with nextIntervalCheck at null.
        return featureConfigDomainActions.listenForDistinctConfig { it.geoProviderConfiguration }
            .flatMapLatest { configuration ->
                if (configuration.isGCEnabled) {
                    // Example: the loop hoists 30000, then the app changes lifecycle state. The
                    // restarted loop receives nextIntervalCheck = 30000 instead of null.
                    var nextIntervalCheck: Long? = null
                    var isFirstLifecycleUpdate = true
                    ((listenForLifecycleStatesUseCase as LifecycleStatesUseCaseHolder).repository as LifecycleRepositoryImpl)
                        .lifecycleStateFlow
                        .map { lifecycleState ->
                            // Only the first lifecycle emission uses the caller's reason
                            val reason = if (isFirstLifecycleUpdate) initialReason else GeoRequestReason.FOREGROUND
                            // Cleared after the first mapping, so every later lifecycle state
                            // reports FOREGROUND.
                            isFirstLifecycleUpdate = false
                            // The lifecycle state is kept only for the log line below; the later
                            // destructuring drops it and passes only the reason on.
                            lifecycleState to reason
                        }
                        .onEach { logbook.d { "Lifecycle Updated $it" } }
                        .flatMapLatest { (_, reason) ->
                            var firstNetworkCheck = true
                            // firstNetworkCheck is created again for every lifecycle emission.
                            // After each lifecycle change, the first network value keeps the
                            // stored interval, and only later values clear it.
                            networkChangeNotifier.listenForNetworkChanges()
                                .map { it to reason }
                                .onEach {
                                    logbook.d { "Network Information Update - $it" }
                                    // Any network change after the first one forces an immediate check
                                    if (!firstNetworkCheck) {
                                        // This runs in onEach, before the value reaches the final
                                        // flatMapLatest. The null is therefore already stored when
                                        // performLoopedVelveTecChecks reads nextIntervalCheck.
                                        // Example: network emits A, so the interval is kept;
                                        // network then emits B, so the interval becomes null and
                                        // the loop restarts with no pending interval.
                                        nextIntervalCheck = null
                                    }
                                    firstNetworkCheck = false
                                }
                        }
                        .flatMapLatest { (_, reason) -> flowOf(reason) }
                        .flatMapLatest { reason ->
                            performLoopedVelveTecChecks(
                                nextIntervalCheck = nextIntervalCheck,
                                license = license,
                                operatingCode = stateCode,
                                usersRegionCode = usersRegionCode,
                                username = username,
                                atsGeoToken = atsGeoToken,
                                initialReason = reason,
                                isStateCodeSupported = isStateCodeSupported,
                                geoProviderConfiguration = configuration,
                                triggerTermsUpdate = { isUpdateRequired -> termsRepository.updateTermsTrigger(isUpdateRequired) },
                                refreshLicense = refreshLicense,
                                hoistNextIntervalCheck = { nextIntervalCheck = it }
                            )
                        }
                } else {
                    // This flow completes without emitting. The outer flow stays open while the
                    // config listener runs, and emits nothing until a configuration with
                    // isGCEnabled set arrives.
                    flow<GeoVerificationStatus> {
                    }
                }
            }
    }
}
