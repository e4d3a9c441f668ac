/*
 * Merges two geolocation providers, the fan and GC use cases, into one GeoStateLocationRepository,
 * with a JSON feature flag choosing which provider is primary. Calling initialize emits once into
 * initializeFlow, which starts preCheckFlow: it reads the config and runs each enabled provider's
 * pre-check. The primary provider's result is emitted and the other runs in the background. gcFlow
 * and fanFlow restart from each pre-check status, and listenForGeoStatus merges the pre-check
 * results with the primary provider's stream. The packet flows derive from that stream and store
 * packets in blackBoxRepository. Every flow is shared eagerly in GlobalScope with one replayed
 * value, which the last* getters read.
 */
package com.welbezo.shared.location

import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.DefaultGetGeoStateInformationFlowUseCase
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.welbezo.shared.location.domain.usecase.FanaticsGetLocationInformationFlowUseCase
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
class FanaticsGeoLocationDomainProvider(
    fanGeoLocationInformationFlowUseCase: FanaticsGetLocationInformationFlowUseCase,
    gcGeoLocationInformationFlowUseCase: DefaultGetGeoStateInformationFlowUseCase,
    geoStateUpdateHandler: IGeoStateUpdateHandler,
    blackBoxRepository: BlackBoxRepository,
    private val configurationContract: FeatureConfigurationContract,
    featureConfigDomainActions: FeatureConfigDomainActions,
    private val paramProviders: List<FeatureConfigurationParamsProvider>
) : GeoStateLocationRepository {
    /**
     * Serves as both the start trigger and the once-only guard, since initialize inspects its
     * replay cache; it is also handed to both use cases' invoke.
     */
    private val initializeFlow  = sharedFlow<Unit>(1)

    /**
     * Any exception or null along the chain falls back to the hard-coded default configuration, so
     * callers always get a non-null GeoProviderConfiguration.
     */
    private suspend fun getGeoConfig() =
        runCatching {
            mutableMapOf<String, String>().apply {
                // Providers returning null add nothing; when two providers supply the same key,
                // putAll lets the later one in the list win.
                paramProviders.forEach { provider -> provider.provide()?.let { putAll(it) } }
            }.let { configurationContract.getConfigurationProvider(null, null, it).getOrNull() }?.getJsonFlag<GeoProviderConfiguration>(
                CONFIG_KEY,
                GeoProviderConfiguration.serializer()
            )
        }.getOrNull()?: GeoProviderConfiguration(
            "USStatesAndTribal",
            true,
            false,
            false,
            0.9,
            true
        )
    /**
     * flatMapLatest cancels an unfinished pre-check run when initializeFlow emits again, but
     * initialize only lets one emission through.
     */
    private val preCheckFlow = initializeFlow.flatMapLatest { flow {
            val geoConfiguration = getGeoConfig()

            if (geoConfiguration.isFanGeoEnabled) {
                if (geoConfiguration.isGCPrimary) // GC is primary: the fan pre-check runs in the background after the configured delay
                    // The launch runs in the collector's job, so the background pre-check is
                    // cancelled along with this inner flow, and its result is never emitted.
                    CoroutineScope(coroutineContext).launch {
                        // A null checkDelayInMillis starts the background pre-check at once.
                        geoConfiguration.checkDelayInMillis?.let { delay(it.toLong()) }
                        fanGeoLocationInformationFlowUseCase.getPreCheckFlow(
                            geoConfiguration
                        )
                    }
                else
                    emit(fanGeoLocationInformationFlowUseCase.getPreCheckFlow(geoConfiguration))
            }
            // This mirrors the fan branch without a delay. For example, with both providers
            // enabled and GC primary, the fan pre-check waits in the background while the GC
            // result is emitted. If neither provider is enabled, nothing is emitted and gcFlow and
            // fanFlow never start.
            if (geoConfiguration.isGCEnabled) {
                if (!geoConfiguration.isGCPrimary) {
                    CoroutineScope(coroutineContext).launch {
                        gcGeoLocationInformationFlowUseCase.getPreCheckFlow(geoConfiguration)
                    }
                }
                else
                    emit(
                        gcGeoLocationInformationFlowUseCase.getPreCheckFlow(geoConfiguration)
                    )
            }
        }
    }.shareIn(
        GlobalScope,
        SharingStarted.Eagerly,
        1
    )


    /**
     * Both provider flows run eagerly from each pre-check status, whichever one is primary, so a
     * primary switch has a warm replayed value to show at once.
     */
    private val gcFlow = preCheckFlow.flatMapLatest { status -> gcGeoLocationInformationFlowUseCase.invoke(initializeFlow, status) }.shareIn(GlobalScope, SharingStarted.Eagerly, 1)
    private val fanFlow = preCheckFlow.flatMapLatest { status -> fanGeoLocationInformationFlowUseCase.invoke(initializeFlow, status) }.shareIn(GlobalScope, SharingStarted.Eagerly, 1)

    override fun initialize() {
        // Makes repeated calls no-ops once the trigger value is cached.
        if(initializeFlow.replayCache.isNotEmpty()) return
        initializeFlow.tryEmit(Unit)
    }

    // Pre-check results merged with the status of whichever provider the config marks as primary
    override val listenForGeoStatus =
        flow<GeoVerificationStatus> {
            // The primary choice here follows the live distinct config stream, not the one-off
            // getGeoConfig read. When the primary flag flips, flatMapLatest swaps between gcFlow
            // and fanFlow.
            emitAll(
                merge(
                    preCheckFlow,
                    featureConfigDomainActions.listenForDistinctConfig(::extractGeoProviderConfiguration)
                        .flatMapLatest { config ->
                            if (config.isGCPrimary)
                                gcFlow
                            else
                                fanFlow
                        }
                )
            )
        }
            .onEach { geoVerification ->
                if (geoVerification is GeoVerificationStatus.GeoVerificationWithStateCode.Successful) {
                    // The device UUID is stored only on successful verification; other statuses
                    // leave the stored value untouched.
                    blackBoxRepository.setDeviceUUID(geoVerification.deviceUUID)
                }
            }
            .shareIn(
                GlobalScope,
                SharingStarted.Eagerly,
                1
            )

    /**
     * Repeated region codes are dropped, so subscribers see only changes, and the latest code is
     * replayed.
     */
    override val listenForRegionCode =
        geoStateUpdateHandler.regionCodeUpdates
            .map { update ->
            update.operatingCode

        }
            .distinctUntilChanged()
            .shareIn(
                GlobalScope,
                SharingStarted.Eagerly,
                1
            )

    override val listenForSuccessfulPackets: SharedFlow<String?> =
        listenForGeoStatus.map { status ->
            if (status is GeoVerificationStatus.GeoVerificationWithStateCode.Successful) {
                status.packet
            } else {
                // Non-successful statuses become null and are still stored below, so the stored
                // latest successful black box and lastSuccessfulPacket become null after any
                // failure.
                null
            }
        }
            .onEach {
                blackBoxRepository.setLatestSuccessfulBlackBox(it)
            }
        .shareIn(
            GlobalScope,
            SharingStarted.Eagerly,
            1
        )

    /**
     * Unlike listenForSuccessfulPackets, Error packets are kept too. Any other status maps to
     * null, which is dropped.
     */
    override val listenForPackets: SharedFlow<String?> =
        listenForGeoStatus.map { status ->
                when (status) {
                    is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> status.packet
                    is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> status.packet
                    else -> null
                }
            }
            .filterNotNull()
            .onEach {
                // Stores every success or error packet as the latest black box.
                blackBoxRepository.setLatestBlackbox(it)
            }
            .shareIn(
                GlobalScope,
                SharingStarted.Eagerly,
                1
            )

    /**
     * Reads the replay cache, so it returns null until the first packet arrives.
     */
    override val lastPacket: String?
        get() = listenForPackets.replayCache.firstOrNull()

    override val lastGeoStatus: GeoVerificationStatus?
        get() = listenForGeoStatus.replayCache.firstOrNull()

    /**
     * This is null whenever the latest status is not Successful, even if an earlier status was.
     */
    override val lastSuccessfulGeoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Successful?
        get() = listenForGeoStatus.replayCache.firstOrNull() as? GeoVerificationStatus.GeoVerificationWithStateCode.Successful

    override val lastSuccessfulPacket: String?
        get() = listenForSuccessfulPackets.replayCache.firstOrNull()

    companion object {
        // Names the JSON feature flag that getGeoConfig reads.
        private const val CONFIG_KEY = "geo-provider-configuration"
    }
}

/**
 * Passed by reference to listenForDistinctConfig to select the geo part of each configuration.
 */
private fun extractGeoProviderConfiguration(configurations: AvailableConfigurations) =
    configurations.geoProviderConfiguration
