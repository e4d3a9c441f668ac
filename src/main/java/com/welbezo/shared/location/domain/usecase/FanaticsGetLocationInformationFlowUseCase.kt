/*
 * Resolves the user's region through the Fanatics geo tracker and turns it into
 * GeoVerificationStatus values. getPreCheckFlow runs a one-shot check: it initializes the tracker,
 * calls check with one retry on access-key errors, picks a success, matched or default region,
 * pushes it to the geo state handler when this provider is primary, and records a Datadog action.
 * invoke takes that precheck result and, for each distinct provider configuration, either passes
 * it through or, for a supported region, runs the geo status flow again for each authenticated
 * status and each forced update. Mocked packet data replaces the region and stops the check
 * response from being used.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.usecase.ListenForAuthenticationStatusUseCase
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.geo.getDefaultState
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoActionsRepository
import com.welbezo.shared.location.domain.GeoDomainErrorType
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.domain.GeoVerificationStatus.GeoVerificationWithStateCode
import com.welbezo.shared.location.domain.GetGeoStateInformationFlowUseCase
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.domain.error.GeoLocationErrorLog
import com.welbezo.shared.location.domain.error.GeoLocationErrorLogging
import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler
import com.welbezo.shared.location.domain.statechange.GeoStateChangeRepository
import com.welbezo.shared.location.domain.tracker.CheckResponse
import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType
import com.welbezo.shared.location.domain.tracker.GeoLocationTrackerDelegate
import com.welbezo.shared.location.domain.tracker.InitializationResult

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive

/**
 * Flow use case that retrieves geolocation information and state code.
 */
public class FanaticsGetLocationInformationFlowUseCase(
    private val locationDelegate: GeoLocationTrackerDelegate,
    internal val retrieveGeoLocationUpdatesUseCase: RetrieveGeoLocationUpdatesUseCase,
    internal val locationDataSource: LocationDataSource,
    internal val mapErrorsWithConfigUseCase: FanaticsGeoMapErrorsUseCase,
    internal val featureConfigDomainActions: FeatureConfigDomainActions,
    internal val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val authenticationFlow: ListenForAuthenticationStatusUseCase,
    internal val geoActionsRepository: GeoActionsRepository,
    internal val logbook: Logbook,
    internal val stateChangeRepository: GeoStateChangeRepository,
    internal val initializeFanaticsGeoTrackerUseCase: InitializeFanaticsGeoTrackerUseCase,
    internal val mockedPacketHandler: MockedGeoPacketHandler,
    internal val geoErrorLogger: GeoLocationErrorLogging,
    private val datadogActions: DatadogActions,
    internal val performanceProcessActions: PerformanceProcessActions,
) : GetGeoStateInformationFlowUseCase {
    internal val accessKeyRefresh: MutableSharedFlow<Unit> = sharedFlow()

    /**
     * Always returns an Idle state, because every assignment to startingState builds an Idle.
     * Failures never surface as an Error here; they are logged and become the default or matched
     * region instead.
     */
    override suspend fun getPreCheckFlow(
        providerConfiguration: GeoProviderConfiguration,
    ): GeoVerificationStatus {
        // Fanatics Geo is the primary provider when VelveTec is not
        val isPrimaryGeoProvider = !providerConfiguration.isGCPrimary
        // Before any check, both codes hold the default state, so a failed initialization or
        // cancellation returns and reports this value.
        val defaultState = getDefaultState()
        var startingState = GeoVerificationWithStateCode.Idle(defaultState, defaultState)
        val mockData = mockedPacketHandler.mockPacketRequestData
        if (mockData != null) {
            logbook.d { "Fanatics Geo using mocked data: ${mockData.stateCode}" }
            // With mock data, the check below still runs but its response is ignored, so this
            // mocked region is what gets returned and reported.
            startingState = GeoVerificationWithStateCode.Idle(mockData.stateCode, mockData.stateCode)
        }
        // An expired or invalid access key retries the check 1 more time.
        var remainingRetries = 1
        // The loop runs at most twice. remainingRetries starts at 1: a key failure on the first
        // pass drops it to 0 and runs a second pass, and a second key failure drops it to -1 and
        // ends the loop with startingState unchanged. The loop also stops once the coroutine is
        // cancelled.
        while (remainingRetries >= 0 && coroutineContext.isActive) {
            val initialized =
                initializeFanaticsGeoTrackerUseCase.initialize(providerConfiguration.fanGeoCollectionName)
            // If the tracker fails to initialize, no check is made, yet the current state is still
            // pushed to the handler and reported below.
            if (!initialized) {
                break
            }
            // Check fan geo
            val response =
                locationDelegate.check(
                    reason = GeoRequestReason.INITIAL,
                    deviceIntegrityCheckEnabled = providerConfiguration.deviceIntegrityCheckEnabled,
                )
            // The response is only examined without mock data, so with mock data the key-error
            // retry never happens and one pass is made.
            if (mockData == null) {
                when (response) {
                    is CheckResponse.Success -> {
                        logbook.d {
                            "Fanatics Geo precheck success response:  region: ${response.region.regionCode} operatingCode: ${response.region.operatingCode}"
                        }
                        // The operating code goes first and the region code second, the same order
                        // used for the matched region below.
                        startingState =
                            GeoVerificationWithStateCode.Idle(
                                response.region.operatingCode,
                                response.region.regionCode,
                            )
                    }

                    is CheckResponse.Failure -> {
                        logbook.d { "Fanatics Geo unauth failure ${response.errorType}" }
                        // Key errors skip logging and the state assignment. continue goes back to
                        // the while condition, so the tracker is initialized again before the
                        // second check.
                        if (response.errorType == FanaticsGeoErrorType.EXPIRED_ACCESS_KEY ||
                            response.errorType == FanaticsGeoErrorType.INVALID_ACCESS_KEY
                        ) {
                            logbook.d { "Fanatics Geo retry unauth check call ${response.errorType}" }
                            remainingRetries--
                            continue
                        }
                        // All other failure types are logged once. When there is no matched
                        // region, the extras fall back to defaultState for both codes.
                        geoErrorLogger.logError(
                            GeoLocationErrorLog.CHECK_FAILURE,
                            defaultState,
                            null,
                            response.errorType.name,
                            mockEnabled = mockedPacketHandler.mockPacketRequestData != null,
                            extras =
                                mapOf(
                                    IS_PRIMARY_GEO_PROVIDER to isPrimaryGeoProvider.toString(),
                                    COLLECTION_NAME to providerConfiguration.fanGeoCollectionName,
                                    "errorMessage" to response.message,
                                    "matchedRegion" to (response.matchedRegion?.regionCode ?: defaultState),
                                    "matchedOperatingCode" to (response.matchedRegion?.operatingCode ?: defaultState),
                                ),
                        )
                        // A failure that still carries a matched region yields an Idle state with
                        // that region. Without one, the state is reset to the default, overwriting
                        // any earlier value.
                        startingState =
                            response.matchedRegion?.let {
                                GeoVerificationWithStateCode.Idle(
                                    it.operatingCode,
                                    it.regionCode,
                                )
                            } ?: GeoVerificationWithStateCode.Idle(defaultState, defaultState)
                    }
                }
            }
            // Every path that reaches here ends the loop, so only the access-key continue above
            // repeats the check.
            break
        }

        // Only when Fanatics Geo is primary is the shared geo state updated. Otherwise the result
        // is only returned and reported.
        if (isPrimaryGeoProvider) {
            logbook.d { "Fanatics Geo updating state to ${startingState.operatingCode}" }
            geoStateUpdateHandler.updateGeoState(
                startingState.operatingCode,
                startingState.usersRegionCode,
            )
        }

        // This is reported whether or not the check succeeded. isMock is read again from the
        // handler rather than from mockData.
        datadogActions.addAction(
            name = "FAN_GEO_CHECK",
            actionType = DatadogDomainActionType.CUSTOM,
            attributes =
                mapOf(
                    Pair("regionCode", startingState.regionCode),
                    Pair("operatingCode", startingState.operatingCode),
                    Pair("isMock", (mockedPacketHandler.mockPacketRequestData != null).toString()),
                    Pair(COLLECTION_NAME, providerConfiguration.fanGeoCollectionName),
                ),
        )
        logbook.d { "Fanatics geo pre check return: ${startingState.regionCode}" }
        return startingState
    }

    /**
     * Because the config is listened to distinctly, flatMapLatest restarts only when the provider
     * configuration changes, and it cancels the previous inner flow. Example: with Fanatics
     * primary, a WithStateCode precheck and a supported region, the full geo flow runs. For an
     * unsupported region the precheck is emitted once. In any other case the precheck is emitted
     * again for each initializeFlow emission.
     */
    override fun invoke(
        initializeFlow: Flow<Unit>,
        preCheckStatus: GeoVerificationStatus,
    ): Flow<GeoVerificationStatus> =
        featureConfigDomainActions.listenForDistinctConfig { it.geoProviderConfiguration }
            .flatMapLatest { providerConfiguration ->
                if (!providerConfiguration.isGCPrimary && preCheckStatus is GeoVerificationWithStateCode) {
                    if (isStateCodeSupported(preCheckStatus)) {
                        geoInitializedFlow(
                            reason = GeoRequestReason.INITIAL,
                            stateInfo = preCheckStatus,
                            geoProviderConfig = providerConfiguration,
                        )
                    } else {
                        flowOf(preCheckStatus)
                    }
                } else {
                    initializeFlow.map { preCheckStatus }
                }
            }

    /**
     * Wrapping in flow makes authenticationFlow() get called only when collection starts. Each new
     * auth status cancels the previous inner flow, and any status other than Authenticated just
     * re-emits stateInfo.
     */
    internal fun geoInitializedFlow(
        reason: GeoRequestReason,
        stateInfo: GeoVerificationWithStateCode,
        geoProviderConfig: GeoProviderConfiguration,
    ): Flow<GeoVerificationStatus> =
        flow {
            emitAll(
                authenticationFlow().flatMapLatest { authStatus ->
                    if (authStatus is AuthenticationStatus.Authenticated) {
                        authenticatedGeoFlow(authStatus, reason, stateInfo, geoProviderConfig)
                    } else {
                        flowOf(stateInfo)
                    }
                },
            )
        }

    /**
     * The first run uses the caller's reason through onStart. Each geoForceUpdates emission
     * restarts the status flow with KEEP_ALIVE_FORCE_GEO and cancels the run in progress. The
     * region support check is re-evaluated against the current config on every restart.
     */
    internal fun authenticatedGeoFlow(
        authStatus: AuthenticationStatus.Authenticated,
        reason: GeoRequestReason,
        stateInfo: GeoVerificationWithStateCode,
        geoProviderConfig: GeoProviderConfiguration,
    ): Flow<GeoVerificationStatus> =
        locationDataSource.geoForceUpdates
            .map { _ -> authStatus to GeoRequestReason.KEEP_ALIVE_FORCE_GEO }
            .onStart { emit(authStatus to reason) }
            .flatMapLatest { (authValue, updateReason) ->
                geoLocationStatusFlow(
                    authStatus = authValue,
                    stateInfo = stateInfo,
                    reason = updateReason,
                    isStateCodeSupported = isStateCodeSupported(stateInfo),
                    isPrimaryGeoProvider = !geoProviderConfig.isGCPrimary,
                    collectionName = geoProviderConfig.fanGeoCollectionName,
                )
            }

    /**
     * The flow is cold: each collection calls geoLocationStatusFlowBlock with its own collector as
     * the emitter, so separate collectors run separate blocks.
     */
    internal fun geoLocationStatusFlow(
        authStatus: AuthenticationStatus.Authenticated,
        stateInfo: GeoVerificationWithStateCode,
        reason: GeoRequestReason,
        isStateCodeSupported: Boolean,
        isPrimaryGeoProvider: Boolean,
        collectionName: String,
    ): Flow<GeoVerificationStatus> =
        flow {
            // Emits Verifying, fetches the tracker token, then forwards the location updates for
            // it (or the mapped token error).
            geoLocationStatusFlowBlock(
                this,
                stateInfo,
                authStatus,
                reason,
                isStateCodeSupported,
                isPrimaryGeoProvider,
                collectionName,
            )
        }

    /**
     * The match ignores case on both sides. Example: configured ["nj", "PA"] with usersRegionCode
     * "Nj" compares "NJ" against ["NJ", "PA"] and returns true. An empty configured list always
     * gives false. The configurations are read at call time, not cached.
     */
    fun isStateCodeSupported(stateInfo: GeoVerificationWithStateCode): Boolean {
        val configuredRegionCodes =
            featureConfigDomainActions.configurations.supportedRegionCodes.regionCodes
                .map { it.uppercase() }
        return configuredRegionCodes.contains(stateInfo.usersRegionCode.uppercase())
    }

    /**
     * This is an extension on a nullable receiver. A non-null failure looks up a remediation
     * message by errorType.name and falls back to the failure's own message, while errorMessage
     * keeps the raw message. A null receiver gives a generic error with no code or details. Both
     * branches use the default state, the SYSTEM type and the GENERIC screen.
     */
    internal fun InitializationResult.Failure?.toGeoVerificationError(
        isSupportedState: Boolean,
    ): GeoVerificationWithStateCode.Error =
        if (this != null) {
            val remediationMessage =
                featureConfigDomainActions.configurations.geoErrorCodeConfiguration[errorType.name]
                    ?.remediationMessage ?: message
            GeoVerificationWithStateCode.Error(
                getDefaultState(),
                getDefaultState(),
                errorCode = errorType.toString(),
                isSupportedState = isSupportedState,
                type = GeoDomainErrorType.SYSTEM,
                errorMessage = message,
                geoErrorType = GeoErrorScreenType.GENERIC,
                errorDetails =
                    listOf(
                        errorType.toGeoStatusErrorDetails(
                            message = remediationMessage,
                        ),
                    ),
            )
        } else {
            GeoVerificationWithStateCode.Error(
                getDefaultState(),
                getDefaultState(),
                isSupportedState = isSupportedState,
                type = GeoDomainErrorType.SYSTEM,
                errorMessage = "SDK Failed to Init",
                geoErrorType = GeoErrorScreenType.GENERIC,
            )
        }

    /**
     * COLLECTION_NAME is used as a key in both the error-log extras and the Datadog attributes.
     * IS_PRIMARY_GEO_PROVIDER is used only in the error-log extras.
     */
    public companion object {
        private const val COLLECTION_NAME: String = "collection"
        private const val IS_PRIMARY_GEO_PROVIDER: String = "is_primary_geo_provider"
    }
}
