/*
 * Runs the lifecycle of one casino game session. launchGame looks up the game, collects
 * eligibility, calls the launch use case and publishes a GameLaunchState. Later callbacks from the
 * running game (ready, round started or ended, error, timeouts, closed) refine the GamePlayState
 * held inside a Success state. All of this state lives in one StateFlow, written only through
 * updateGameLaunchState and updateGamePlayState, and both also mirror the new value to the system
 * state repository. Two timers start on a successful launch and are stopped later to report
 * loading time and time to first round, while console log capture is decided per launch and
 * published when the game closes.
 */
package com.welbezo.shared.casinogameruntime.domain.actions

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.casinocommon.domain.CasinoAnalyticsEvents
import com.welbezo.shared.casinogameruntime.domain.analytics.CasinoGameRuntimeConsoleLogManager
import com.welbezo.shared.casinogameruntime.domain.analytics.CasinoGameRuntimeTimer
import com.welbezo.shared.casinogameruntime.domain.analytics.logFirstGameRoundStarted
import com.welbezo.shared.casinogameruntime.domain.analytics.logGameAbandoned
import com.welbezo.shared.casinogameruntime.domain.analytics.logGameError
import com.welbezo.shared.casinogameruntime.domain.analytics.logGameExit
import com.welbezo.shared.casinogameruntime.domain.analytics.logGameLaunchFailure
import com.welbezo.shared.casinogameruntime.domain.analytics.logGameLaunchInitiated
import com.welbezo.shared.casinogameruntime.domain.analytics.logGameLoadingStart
import com.welbezo.shared.casinogameruntime.domain.analytics.logGameNotFoundFailure
import com.welbezo.shared.casinogameruntime.domain.analytics.logGameReady
import com.welbezo.shared.casinogameruntime.domain.analytics.logSessionTokenTimeout
import com.welbezo.shared.casinogameruntime.domain.ext.orUnknown
import com.welbezo.shared.casinogameruntime.domain.model.BalanceUpdate
import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameRuntimeEligibility
import com.welbezo.shared.casinogameruntime.domain.model.GameDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameErrorDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchState
import com.welbezo.shared.casinogameruntime.domain.model.GamePlayState
import com.welbezo.shared.casinogameruntime.domain.model.GameRuntimeWalletBalance
import com.welbezo.shared.casinogameruntime.domain.repository.CasinoGameSystemStateRepository
import com.welbezo.shared.casinogameruntime.domain.usecase.LaunchGameUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveCasinoGameRuntimeEligibilityUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveStreamingBalanceUpdates
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveW2GEventsAfterGameRound
import com.welbezo.shared.casinogameruntime.domain.usecase.TimeoutTimerFlow
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.wager.GameRoundStateListener
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.models.domain.casino.CasinoAnalyticsSessionManager
import com.welbezo.shared.models.domain.casino.CasinoContainerItem.CasinoGameDomainItem
import com.welbezo.shared.models.domain.casino.CasinoGameRuntimeAnalyticsConstants
import com.welbezo.shared.w9collection.domain.analytics.CSInitiatedFrom
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.analytics.W9Page
import com.welbezo.shared.w9collection.domain.ldConfig.DomainW9CollectionConfigAccess
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

/**
 * Implements the runtime domain actions over one mutable session at a time. gameLoadingTimer and
 * gameRoundStartedTimer are two separate timer instances, so the loading time and the time to the
 * first round are measured independently even though both start at the same moment.
 */
internal class DefaultCasinoGameRuntimeDomainActions(
    private val launchGameUseCase: LaunchGameUseCase,
    private val observeCasinoGameRuntimeEligibilityUseCase: ObserveCasinoGameRuntimeEligibilityUseCase,
    private val casinoGamesDomainActions: CasinoGamesDomainActions,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val observeStreamingBalanceUpdates: ObserveStreamingBalanceUpdates,
    private val datadogActions: DatadogActions,
    private val casinoAnalyticsEvents: CasinoAnalyticsEvents,
    private val observeW2GEventsAfterGameRound: ObserveW2GEventsAfterGameRound,
    private val gameRoundStateListener: GameRoundStateListener,
    private val gameLoadingTimer: CasinoGameRuntimeTimer,
    private val gameRoundStartedTimer: CasinoGameRuntimeTimer,
    private val geoStateLocationRepository: GeoStateLocationRepository,
    private val casinoGameSystemStateRepository: CasinoGameSystemStateRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val sessionTimeoutTimerFlow: TimeoutTimerFlow,
    private val casinoGameRuntimeConsoleLogManager: CasinoGameRuntimeConsoleLogManager,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val casinoAnalyticsSessionManager: CasinoAnalyticsSessionManager,
    private val w9Analytics: W9Analytics,
    private val w9ConfigAccess: DomainW9CollectionConfigAccess,
) : CasinoGameRuntimeDomainActions {

    // Only a Success state carries a game item, so while the state is None, Verifying or Failure
    // every analytics call that uses this helper receives null.
    private fun getCurrentCasinoGameDomainItem(): CasinoGameDomainItem? {
        val state = getGameLaunchState() as? GameLaunchState.Success
        return state?.casinoGameDomainItem
    }

    // Reads the first value in the region code replay cache without suspending, and gives null
    // when nothing has been replayed yet.
    private fun getJurisdictionName(): String? {
        return geoStateLocationRepository.listenForRegionCode.replayCache.firstOrNull()
    }

    // Only web games can have console logs captured, and only while capture is enabled in the
    // feature config. After that, a single match on aggregator, provider, account id, game id or
    // current jurisdiction is enough. For example, a config whose only entry is one game id turns
    // capture on for that web game whatever its provider or region.
    private fun shouldRecordConsoleLogs(
        domainData: GameDomainData,
        domainItem: CasinoGameDomainItem,
    ): Boolean {
        if (domainData is GameDomainData.Web) {
            val configurations = featureConfigDomainActions.configurations
            val casinoWebviewLogCapture = configurations.availableCasinoConfigurations.casinoWebviewLogCapture
            if (!casinoWebviewLogCapture.enabled) return false

            val hasMatchingAggregator = domainItem.aggregator in casinoWebviewLogCapture.aggregators
            val hasMatchingProvider = domainItem.provider in casinoWebviewLogCapture.providers
            val hasMatchingUserId = authenticationDomainActions.authenticatedUser?.accountId in casinoWebviewLogCapture.userIds
            val hasMatchingGameId = domainItem.gameId in casinoWebviewLogCapture.gameIds
            val hasMatchingJurisdiction = getJurisdictionName() in casinoWebviewLogCapture.jurisdictions

            return hasMatchingAggregator ||
                hasMatchingProvider ||
                hasMatchingUserId ||
                hasMatchingGameId ||
                hasMatchingJurisdiction
        }

        return false
    }

    // Holds the capture decision for the most recent successful launch. It is reassigned only
    // inside launchGame and is read by publishConsoleLogs.
    private var shouldRecordConsoleLogs = false

    // Game id whose first round has already been reported, so the first-round analytics in
    // gameRoundStarted run once per distinct game id. It is written only in gameRoundStarted.
    private var startedGameId: String? = null

    // Single source of truth for launch and play state, starting as None. The public flow,
    // getGameLaunchState and getGamePlayState all read it.
    private val gameLaunchStateFlow = stateFlow<GameLaunchState>(GameLaunchState.None)

    // Tags each log line with the current analytics session id, which for web games is taken from
    // the launch URL during launchGame.
    override fun addConsoleLog(log: String) {
        casinoGameRuntimeConsoleLogManager.addLog(
            id = casinoAnalyticsSessionManager.sessionId,
            log = log,
        )
    }

    override fun balanceUpdateFlow(): Flow<BalanceUpdate> {
        // This observes when W2G events occur, which is when a game round was concluded.
        // When this event is received, it refreshes the user's wallet balance.
        val walletBalanceFlow = observeW2GEventsAfterGameRound()
            .mapNotNull {
                // getOrNull turns a failed refresh into null, which mapNotNull drops, so a failed
                // refresh after a W2G event emits no BalanceUpdate.
                walletBalanceDomainActions.requestNewWalletBalanceData().getOrNull()
            }
            .map {
                BalanceUpdate.fromWalletBalances(walletBalancesDomainData = it)
            }

        // This observes streaming balance updates, which update the user's real-time balance
        val streamingBalanceFlow = observeStreamingBalanceUpdates.invoke().map {
            BalanceUpdate.fromStreamingBalanceUpdate(balanceUpdate = it)
        }

        // merge forwards values from both sources as they arrive, with no ordering between a
        // wallet refresh and a streaming update.
        return merge(
            walletBalanceFlow,
            streamingBalanceFlow,
        )
    }

    override fun clearLogs() {
        casinoGameRuntimeConsoleLogManager.clearLogs()
    }

    override fun debugSetState(gameLaunchState: GameLaunchState) {
        // Goes through updateGameLaunchState so a debug state is mirrored to the repository, and a
        // Failure is tracked exactly like a real one.
        updateGameLaunchState(gameLaunchState)
    }

    // Reports the launch as failed with the ABANDON reason, plus a Datadog entry carrying the
    // measured loading time, which may be null. gameClosed calls this when the game is closed
    // while still loading.
    override fun gameAbandoned(loadingTime: Double?) {
        casinoAnalyticsEvents.trackGameLaunchResult(
            casinoGameDomainItem = getCurrentCasinoGameDomainItem(),
            launchResult = CasinoGameRuntimeAnalyticsConstants.LaunchResult.FAIL,
            launchResultReason = CasinoGameRuntimeAnalyticsConstants.LaunchResult.ABANDON.key,
        )
        datadogActions.logGameAbandoned(
            getCurrentCasinoGameDomainItem(),
            getJurisdictionName(),
            loadingTime,
            casinoAnalyticsSessionManager.sessionId,
        )
    }

    override fun gameClosed() {
        // The loading timer is stopped first so the reported time runs up to the close, whether or
        // not gameReady already stopped it.
        val loadingTime = gameLoadingTimer.stopTimer()
        // A launch counts as successful once the game reached Ready, Playing or Idle. For example,
        // closing during Loading(isTimeoutReached = true) reports false here and also triggers
        // gameAbandoned below.
        getCurrentCasinoGameDomainItem()?.let { casinoContainerItem ->
            val isLaunchSuccessful = when (getGamePlayState()) {
                null,
                is GamePlayState.Loading,
                is GamePlayState.SessionTokenTimeout,
                -> false

                is GamePlayState.Ready,
                is GamePlayState.Playing,
                is GamePlayState.Idle,
                -> true
            }
            casinoAnalyticsEvents.trackGameExit(
                casinoContainerItem,
                isLaunchSuccessful,
                getGamePlayState() is GamePlayState.Playing,
            )
            datadogActions.logGameExit(
                casinoContainerItem,
                getJurisdictionName(),
                getGamePlayState(),
                loadingTime,
                casinoAnalyticsSessionManager.sessionId,
            )
        }
        // Loading only exists inside a Success state, so gameAbandoned can still find the game
        // item here. The loading time measured above is passed along rather than stopping the
        // timer again.
        if (getGamePlayState() is GamePlayState.Loading) {
            gameAbandoned(loadingTime)
        }

        // Logs must be published before the reset below, because publishConsoleLogs needs the
        // current game item, which becomes null once the state is None.
        publishConsoleLogs()
        updateGameLaunchState(GameLaunchState.None)
        // Session values are reset last, after every log call above has used the session id.
        casinoAnalyticsSessionManager.resetValues()
    }

    // A null error is ignored and nothing is logged.
    override fun gameError(error: GameErrorDomainData?) {
        error?.let {
            datadogActions.logGameError(
                it,
                getGamePlayState(),
                getJurisdictionName(),
                getCurrentCasinoGameDomainItem(),
                casinoAnalyticsSessionManager.sessionId,
            )
        }
    }

    override fun gameLaunchStateFlow(): Flow<GameLaunchState> {
        return gameLaunchStateFlow
    }

    // Only a game that is still loading is marked as timed out. It stays in Loading with the flag
    // set, so a later gameReady still records timing and success. Like every play state update,
    // this also cancels the session timeout timer.
    override fun gameLoadingTimedOut() {
        val gamePlayState = getGamePlayState()
        if (gamePlayState is GamePlayState.Loading) {
            updateGamePlayState(
                GamePlayState.Loading(isTimeoutReached = true),
            )
        }
    }

    // Timing and success are recorded only on the first ready signal after Loading. A Ready
    // received while Playing or Idle is discarded by updateGamePlayState, so repeated ready
    // signals never move the game back from a round.
    override fun gameReady() {
        if (getGamePlayState() is GamePlayState.Loading) {
            val loadingTime = gameLoadingTimer.stopTimer()
            // When the timer yields no duration the Datadog entry is skipped, but the successful
            // launch result is still tracked.
            if (loadingTime != null) {
                datadogActions.logGameReady(
                    getCurrentCasinoGameDomainItem(),
                    getJurisdictionName(),
                    loadingTime,
                    casinoAnalyticsSessionManager.sessionId,
                )
            }
            casinoAnalyticsEvents.trackGameLaunchResult(
                casinoGameDomainItem = getCurrentCasinoGameDomainItem(),
                launchResult = CasinoGameRuntimeAnalyticsConstants.LaunchResult.SUCCESS,
                launchResultReason = CasinoGameRuntimeAnalyticsConstants.LaunchResult.SUCCESS.key,
            )
        }
        updateGamePlayState(GamePlayState.Ready)
    }

    // Moves play to Idle, tells the wager listener the round is over, and retries the fan cash
    // fetch so that balance can change after the round.
    override fun gameRoundEnded() {
        updateGamePlayState(GamePlayState.Idle)
        gameRoundStateListener.gameRoundEnded()
        fanCashDomainActions.retry()
        getCurrentCasinoGameDomainItem()?.let {
            casinoAnalyticsEvents.trackGameRoundEnded(
                casinoGameDomainItem = it,
            )
        }
    }

    override fun gameRoundStarted() {
        // Runs once per distinct game id. For example, launching game A and playing rounds 1 and 2
        // reports only round 1; launching B afterwards reports again. With no Success state the
        // current id is null, which matches the initial startedGameId of null, so nothing is
        // reported.
        if (startedGameId != getCurrentCasinoGameDomainItem()?.gameId) {
            // Stops the timer started on launch success, so the logged time spans from launch to
            // the first round.
            val loadingTime = gameRoundStartedTimer.stopTimer()
            datadogActions.logFirstGameRoundStarted(
                getCurrentCasinoGameDomainItem(),
                getJurisdictionName(),
                loadingTime,
                casinoAnalyticsSessionManager.sessionId,
            )
            getCurrentCasinoGameDomainItem()?.let {
                casinoAnalyticsEvents.trackGameRoundStarted(
                    casinoGameDomainItem = it,
                )
            }
            val walletBalance = walletBalanceDomainActions.getCurrentWalletBalance()
            casinoAnalyticsEvents.trackCasinoGamePlayed(
                casinoGameId = getCurrentCasinoGameDomainItem()?.gameId,
                userId = authenticationDomainActions.authenticatedUser?.accountId,
                notPlayedBalance = walletBalance?.notPlayedBalance,
                lifetimeDeposits = walletBalance?.lifetimeDeposits,
            )
            startedGameId = getCurrentCasinoGameDomainItem()?.gameId
        }
        // The listener is told only on the transition into Playing, so back-to-back round starts
        // without an end give one notification. When already Playing, updateGamePlayState is not
        // called, so the session timer is left alone.
        if (getGamePlayState() !is GamePlayState.Playing) {
            updateGamePlayState(GamePlayState.Playing)
            gameRoundStateListener.gameRoundStarted()
        }
    }

    // A null gameId returns null without any lookup. sourceFromAllGames chooses a lookup among all
    // games in the current jurisdiction instead of among available games.
    override suspend fun getCasinoGameDomainItem(gameId: String?, sourceFromAllGames: Boolean): CasinoGameDomainItem? {
        return gameId?.let {
            if (sourceFromAllGames) {
                casinoGamesDomainActions.getGameInCurrentJurisdictionById(it)
            } else {
                casinoGamesDomainActions.getAvailableGameByGameId(it)
            }
        }
    }

    override fun getGameLaunchState(): GameLaunchState {
        return gameLaunchStateFlow.value
    }

    // Null unless the launch state is Success.
    override fun getGamePlayState(): GamePlayState? {
        val state = getGameLaunchState() as? GameLaunchState.Success
        return state?.gamePlayState
    }

    override fun getSessionTimeoutTimerFlow(): Flow<Boolean> {
        // Exposes the session timeout timer, which launchGame starts and every play state update
        // cancels.
        return sessionTimeoutTimerFlow.isTimeoutFlow()
    }

    // Resets to None first, so analytics for failures during this launch get a null game item
    // instead of one from an earlier session. The function then suspends for as long as the
    // eligibility flow emits, and each emission runs the matching branch again. For example,
    // GeoVerifying followed by Eligible first publishes Verifying and then calls the launch use
    // case, and each further Eligible emission calls it again.
    override suspend fun launchGame(gameId: String, sourceFromAllGames: Boolean) {
        resetState()

        // For failure path logging, we don't always have the casinoGameDomainItem
        val casinoGameDomainItem = getCasinoGameDomainItem(gameId = gameId, sourceFromAllGames = sourceFromAllGames)
        casinoAnalyticsEvents.trackGameLaunchInitiated(
            casinoGameDomainItem = casinoGameDomainItem,
            gameId = gameId,
        )
        datadogActions.logGameLaunchInitiated(
            casinoGameDomainItem,
            gameId,
        )

        observeCasinoGameRuntimeEligibilityUseCase().collect { casinoGameRuntimeEligibility ->
            when (casinoGameRuntimeEligibility) {
                is CasinoGameRuntimeEligibility.Eligible -> {
                    // For converting a String?.orEmpty() to CasinoGameAggregator
                    val casinoGameAggregator = CasinoGameAggregator.valueOfOrNull(
                        casinoGameDomainItem?.aggregator.orEmpty(),
                    )
                    when {
                        // A game item that cannot be found, or an aggregator that does not map to
                        // a known CasinoGameAggregator, ends the launch as GameNotFound without
                        // calling the launch use case.
                        casinoGameDomainItem == null || casinoGameAggregator == null -> {
                            val failure = GameLaunchError.GameNotFound
                            datadogActions.logGameNotFoundFailure(
                                gameId,
                                failure,
                                casinoGameRuntimeEligibility.geoStatus.operatingCode,
                            )
                            updateGameLaunchState(
                                GameLaunchState.Failure(
                                    error = failure,
                                ),
                            )
                        }

                        else -> {
                            when (
                                val result = launchGameUseCase(
                                    gameId = casinoGameDomainItem.gameId,
                                    casinoGameAggregator = casinoGameAggregator,
                                )
                            ) {
                                is DataResult.Error -> {
                                    val error = result.errorData.orUnknown()
                                    // The runtime domain is read from the use case after the call,
                                    // so it reflects that call when the failure is logged.
                                    val runtimeDomain = launchGameUseCase.runtimeDomain
                                    datadogActions.logGameLaunchFailure(
                                        casinoGameDomainItem,
                                        error,
                                        casinoGameRuntimeEligibility.geoStatus.operatingCode,
                                        runtimeDomain,
                                    )
                                    updateGameLaunchState(
                                        GameLaunchState.Failure(
                                            error = error,
                                        ),
                                    )
                                }

                                is DataResult.Success<*, *> -> {
                                    val successResult = result.data as GameDomainData

                                    // Extract session ID from the URL for Web-based games
                                    if (successResult is GameDomainData.Web) {
                                        // The aggregator extracts the session id from the game
                                        // URL. When none is found, an empty string is stored, and
                                        // later logs carry that value.
                                        val sessionId = casinoGameAggregator.sessionIdKey(successResult.url)
                                        casinoAnalyticsSessionManager.sessionId = sessionId.orEmpty()
                                    }

                                    datadogActions.logGameLoadingStart(
                                        casinoGameDomainItem,
                                        casinoGameRuntimeEligibility.geoStatus.operatingCode,
                                        casinoAnalyticsSessionManager.sessionId,
                                    )

                                    // Both timers start at the same point, right before the
                                    // Success state is published.
                                    gameLoadingTimer.startTimer()
                                    gameRoundStartedTimer.startTimer()

                                    // The session timeout runs only when the feature is enabled.
                                    // For example, timeoutSeconds of 30 starts a 30-second timer
                                    // that the first play state update (ready, loading timeout,
                                    // round start or end) cancels before it fires.
                                    val casinoGameLaunchTimeout = featureConfigDomainActions.configurations.availableCasinoConfigurations.casinoGameLaunchTimeout
                                    if (casinoGameLaunchTimeout.enabled) {
                                        sessionTimeoutTimerFlow.startTimer(casinoGameLaunchTimeout.timeoutSeconds.seconds)
                                    }

                                    // Asks for a wallet balance refresh as the game starts.
                                    updateBalance()

                                    // The capture decision is made before the Success state is
                                    // built so that the state carries the same flag
                                    // publishConsoleLogs will check.
                                    shouldRecordConsoleLogs = shouldRecordConsoleLogs(
                                        domainData = successResult,
                                        domainItem = casinoGameDomainItem,
                                    )
                                    // Drops logs left from an earlier session before this game
                                    // starts producing new ones.
                                    clearLogs()

                                    updateGameLaunchState(
                                        GameLaunchState.Success(
                                            casinoGameDomainItem = casinoGameDomainItem,
                                            stateCode = casinoGameRuntimeEligibility.geoStatus.operatingCode,
                                            gamePlayState = GamePlayState.Loading(),
                                            gameData = successResult,
                                            shouldRecordConsoleLogs = shouldRecordConsoleLogs,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }

                is CasinoGameRuntimeEligibility.GeoFailure -> {
                    // A geo failure is logged with the operating code of the failing status and
                    // ends the launch.
                    val failure = GameLaunchError.GeoFailure(
                        geoStatus = casinoGameRuntimeEligibility.geoStatus,
                    )
                    datadogActions.logGameLaunchFailure(
                        casinoGameDomainItem,
                        failure,
                        failure.geoStatus.operatingCode,
                    )
                    updateGameLaunchState(
                        GameLaunchState.Failure(
                            error = failure,
                        ),
                    )
                }

                is CasinoGameRuntimeEligibility.GeoVerifying -> {
                    // Verifying is an intermediate state; a later Eligible or failure emission
                    // replaces it.
                    updateGameLaunchState(
                        GameLaunchState.Verifying,
                    )
                }

                is CasinoGameRuntimeEligibility.KycFailure -> {
                    // A KYC failure ends the launch. Its geo status may not carry a state code,
                    // which is handled just below.
                    val failure = GameLaunchError.KycFailure(
                        kycStatus = casinoGameRuntimeEligibility.kycStatus,
                    )
                    // Only statuses carrying a state code have an operating code to log
                    val geoStatusWithStateCode =
                        casinoGameRuntimeEligibility.geoStatus as? GeoVerificationStatus.GeoVerificationWithStateCode
                    datadogActions.logGameLaunchFailure(
                        casinoGameDomainItem,
                        failure,
                        geoStatusWithStateCode?.operatingCode,
                    )
                    updateGameLaunchState(
                        GameLaunchState.Failure(
                            error = failure,
                        ),
                    )
                }

                is CasinoGameRuntimeEligibility.NotLoggedIn -> {
                    // No Datadog entry is written here. The failure is tracked only through
                    // updateGameLaunchState.
                    updateGameLaunchState(
                        GameLaunchState.Failure(
                            error = GameLaunchError.NotLoggedIn,
                        ),
                    )
                }
            }
        }
    }

    // A lobby becoming ready is handled exactly like a game becoming ready, including the
    // first-ready timing and success tracking.
    override fun lobbyReady() {
        gameReady()
    }

    override fun publishConsoleLogs() {
        // Logs are published only when capture was chosen at launch, a Success state still holds
        // the game, and a jurisdiction is known; otherwise nothing is sent.
        if (shouldRecordConsoleLogs) {
            getCurrentCasinoGameDomainItem()?.let { casinoGameDomainItem ->
                getJurisdictionName()?.let { jurisdictionName ->
                    casinoGameRuntimeConsoleLogManager.publishLogs(
                        id = casinoAnalyticsSessionManager.sessionId,
                        gameData = casinoGameDomainItem,
                        jurisdictionName = jurisdictionName,
                    )
                }
            }
        }
    }

    override fun resetState() {
        // Goes through updateGameLaunchState so the repository is also reset to None.
        updateGameLaunchState(GameLaunchState.None)
    }

    override fun resumeBalancePolling() {
        walletBalanceDomainActions.resumePolling()
    }

    override fun sessionTimedOut() {
        // The timeout is logged before the play state changes. gameClosed later treats
        // SessionTokenTimeout as an unsuccessful launch.
        datadogActions.logSessionTokenTimeout(
            getCurrentCasinoGameDomainItem(),
            getJurisdictionName(),
            casinoAnalyticsSessionManager.sessionId,
        )
        updateGamePlayState(
            gamePlayState = GamePlayState.SessionTokenTimeout,
        )
    }

    override fun suspendBalancePolling() {
        walletBalanceDomainActions.suspendPolling()
    }

    override fun trackW2GContactSupport() {
        w9Analytics.trackContactSupportTap(
            initiatedFrom = CSInitiatedFrom.CASINO_DRAWER,
        )
    }

    override fun trackW9FormNavigation() {
        w9Analytics.trackNavigateToW9Form(
            page = W9Page.CASINO_DRAWER,
            buttonText = w9ConfigAccess.getW9Config().w2gBottomSheetCasinoData?.primaryButtonText.orEmpty(),
        )
    }

    override fun updateBalance(aggregatorValue: Double?) {
        // A refresh is requested when the reported value is missing or differs from the current
        // playable balance. For example, 25.0 against a playable balance of 25.0 does nothing,
        // while 24.5 triggers a retry.
        if (aggregatorValue == null || aggregatorValue != walletBalanceDomainActions.getCurrentWalletBalance()?.playableBalance) {
            walletBalanceDomainActions.retry()
        }
    }

    override fun updateGameLaunchState(gameLaunchState: GameLaunchState) {
        // The Failure is tracked before the state is replaced, so the game item comes from the
        // previous state. The reason sent is the string form of the Failure state.
        if (gameLaunchState is GameLaunchState.Failure) {
            casinoAnalyticsEvents.trackGameLaunchResult(
                casinoGameDomainItem = getCurrentCasinoGameDomainItem(),
                launchResult = CasinoGameRuntimeAnalyticsConstants.LaunchResult.FAIL,
                launchResultReason = gameLaunchState.toString(),
            )
        }
        gameLaunchStateFlow.update { gameLaunchState }

        // The repository receives the value just written, together with the game item derived from
        // it.
        casinoGameSystemStateRepository.updateGameLaunchState(gameLaunchStateFlow.value, getCurrentCasinoGameDomainItem())
    }

    override fun updateGamePlayState(gamePlayState: GamePlayState) {
        // The session timeout timer is cancelled on every play state update, even when the state
        // does not change.
        sessionTimeoutTimerFlow.cancelTimer()
        gameLaunchStateFlow
            .update {
                // Only a Success state holds a play state, so updates made while None, Verifying
                // or Failure are dropped, though the repository is still refreshed below.
                when (it) {
                    is GameLaunchState.Success -> {
                        // Ready is accepted only from Loading and is otherwise ignored. For
                        // example, Playing plus Ready stays Playing, while
                        // Loading(isTimeoutReached = true) plus Ready becomes Ready. Every other
                        // play state replaces the current one.
                        it.copy(
                            gamePlayState = if (
                                gamePlayState == GamePlayState.Ready &&
                                it.gamePlayState !is GamePlayState.Loading
                            ) {
                                it.gamePlayState
                            } else {
                                gamePlayState
                            },
                        )
                    }
                    else -> {
                        it
                    }
                }
            }

        casinoGameSystemStateRepository.updateGameLaunchState(gameLaunchStateFlow.value, getCurrentCasinoGameDomainItem())
    }

    override fun walletBalanceFlow(): Flow<GameRuntimeWalletBalance> {
        // combine emits only after both sources have emitted once, then again on each change of
        // either. A missing or failed value on either side is shown as the "$-.--" placeholder.
        return combine(
            walletBalanceDomainActions.walletBalance,
            fanCashDomainActions.fancashUpdates,
        ) { walletBalanceState, fanCashState ->
            val walletBalance: String = walletBalanceState
                .getOrNull()
                ?.playableBalance
                ?.formatToCurrency()
                ?: "$-.--"
            val fanCashBalance: String = fanCashState
                .getOrNull()
                ?.fanCash
                ?.formatToCurrencyFloat()
                ?: "$-.--"
            GameRuntimeWalletBalance(
                playableBalance = walletBalance,
                fanCashBalance = fanCashBalance,
            )
        }
    }
}
