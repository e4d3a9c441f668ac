/*
 * Runs a casino game screen: it turns launch requests, sign-in state, casino app state and runtime
 * flows into one view state, and passes game lifecycle callbacks on to the runtime domain actions.
 * Launch requests travel through a replaying shared flow. A collector started in init checks the
 * authentication gates and then calls launchGame, while screenViewData reads the same flow to
 * choose the game item used for the credit modal and view data. Other init collectors turn balance
 * updates, session timeouts and W2G sheet data into handler events. start pauses balance and
 * jackpot polling and refreshes earn rates; stop resets runtime state, resumes polling and clears
 * the remembered error.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.casino.providers.CasinoAppState
import com.welbezo.shared.casino.providers.CasinoAppStateProvider
import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.actions.CasinoFancashMultiplierEarnRateDomainActions
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models.CasinoFancashMultiplierListDomainItem
import com.welbezo.shared.casinogamejackpot.CasinoJackpotManager
import com.welbezo.shared.casinogames.domain.ext.isF2p
import com.welbezo.shared.casinogameruntime.domain.actions.CasinoGameRuntimeDomainActions
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchState
import com.welbezo.shared.casinogameruntime.domain.model.GameRuntimeWalletBalance
import com.welbezo.shared.casinogameruntime.ext.isGameRoundStarted
import com.welbezo.shared.casinogameruntime.ext.isMaintenanceMode
import com.welbezo.shared.casinogameruntime.ext.isNoPromptRequired
import com.welbezo.shared.casinogameruntime.ext.isSlotGame
import com.welbezo.shared.casinogameruntime.ext.toGameErrorDomainData
import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.CasinoGameRuntimeRoute
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.casinogameruntime.model.GameLaunchRequest
import com.welbezo.shared.casinogameruntime.provider.W2GBottomSheetViewDataProvider
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.stateinterstitial.domain.actions.StateInterstitialDomainActions
import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Constructor parameters without val are used only while the object is built, by the init
 * collectors and the screenViewData initializer.
 */
class CasinoGameScreenInteractor(
    handlerFactory: CasinoGameScreenActionHandlerFactory,
    provider: GameScreenProvider,
    authenticationDomainActions: AuthenticationDomainActions,
    promptRegistrationPromptsDomainActions: PostRegistrationPromptsDomainActions,
    casinoAppStateProvider: CasinoAppStateProvider,
    private val gameErrorViewDataProvider: GameErrorViewDataProvider,
    private val casinoGameRuntimeDomainActions: CasinoGameRuntimeDomainActions,
    private val interstitialActions: StateInterstitialDomainActions,
    private val casinoCreditModalViewDataProvider: CasinoCreditModalViewDataProvider,
    private val offersDomainActions: OffersDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val casinoJackpotManager: CasinoJackpotManager,
    private val logbook: Logbook,
    private val w2gBottomSheetViewDataProvider: W2GBottomSheetViewDataProvider,
    private val casinoFancashMultiplierEarnRateDomainActions: CasinoFancashMultiplierEarnRateDomainActions,
) : BaseActionsScreenDataCoreInteractor<CasinoGameScreenViewData, CasinoGameScreenErrorViewData, CasinoGameScreenActionEvent, CasinoGameScreenActionInput>(),
    ICasinoGameScreenInteractor {
    /**
     * Holds the last error reported to the domain actions, so gameError does not report the same
     * error twice in a row; stop clears it.
     */
    private var lastError: GameError? = null

    /**
     * With replay = 1, readers that arrive later, such as the firstOrNull calls in screenViewData,
     * get the most recent launch request instead of waiting for a new one.
     */
    private val launchGameFlow = sharedFlow<GameLaunchRequest>(replay = 1)

    /**
     * The handler gets the same launchGameFlow that the init collector and screenViewData read, so
     * all three share one request stream.
     */
    override val handler: CasinoGameScreenActionHandler =
        handlerFactory.invoke(consumerDelegate, launchGameFlow, casinoGameRuntimeDomainActions)

    init {
        // distinctUntilChanged stops repeated statuses that map to the same boolean from
        // re-running the combine below and launching the same game again.
        val authenticatedFlow = authenticationDomainActions.observeAuthenticationChanges().map {
            it is AuthenticationStatus.Authenticated
        }.distinctUntilChanged()

        coreViewModelScope.launchWhenStarted {
            // The combine runs again on a new request or on any change in the sign-in flag. For
            // example, a request that arrives while signed out is emitted at once, because the
            // checks are skipped. After sign-in the same request is checked again and, if it
            // passes, launchGame is called a second time.
            combineTransform(launchGameFlow, authenticatedFlow) { launchRequest: GameLaunchRequest, isAuthenticated: Boolean ->
                // An authenticated user only launches once no MFA step and no post-registration prompt is pending.
                if (isAuthenticated) {
                    if (authenticationDomainActions.mfaTypeRequiredAfterLogin() != MFAType.NONE) {
                        return@combineTransform
                    }
                    // Only the first prompt value is read, so a prompt that appears later does not
                    // re-run this check until the request or sign-in flag changes.
                    val promptType = promptRegistrationPromptsDomainActions.listenForPrompts.firstOrNull()
                    if (!promptType.isNoPromptRequired()) {
                        return@combineTransform
                    }
                }
                emit(launchRequest)
            }.collect {
                // launchGame is called once for each request that passes the gates.
                casinoGameRuntimeDomainActions.launchGame(
                    gameId = it.gameId,
                    sourceFromAllGames = it.sourceFromAllGames
                )
            }
        }

        // Each balance update from the runtime becomes an UpdateBalance event on the handler.
        coreViewModelScope.launchWhenStarted {
            casinoGameRuntimeDomainActions.balanceUpdateFlow()
                .map { balanceUpdate ->
                    CasinoGameScreenActionEvent.UpdateBalance(
                        balance = balanceUpdate.balance
                    )
                }
                .collect {
                    handler.emitAction(it)
                }
        }

        coreViewModelScope.launchWhenStarted {
            // firstOrNull stops collecting at the first Success, so the app location is set to
            // CASINO at most once per start of this collector.
            casinoGameRuntimeDomainActions.gameLaunchStateFlow().firstOrNull {
                it is GameLaunchState.Success
            }?.let {
                interstitialActions.setUserAppLocation(UserAppLocation.CASINO)
            }
        }

        coreViewModelScope.launchWhenStarted {
            // On each timer emission the session is always marked as timed out. The timeout modal
            // is shown only when the current launch state is Success, because it needs the
            // launched game's info. The modal is emitted directly, not through gameError, so
            // lastError is left unchanged.
            casinoGameRuntimeDomainActions.getSessionTimeoutTimerFlow().collect {
                casinoGameRuntimeDomainActions.sessionTimedOut()

                val launchState = casinoGameRuntimeDomainActions.getGameLaunchState()
                if (launchState is GameLaunchState.Success) {
                    handler.emitAction(
                        CasinoGameScreenActionEvent.ShowErrorModal(
                            gameErrorViewData = gameErrorViewDataProvider.invoke(
                                gameError = GameError.SessionTokenTimeout(
                                    gameInfo = launchState.casinoGameDomainItem.toGameInfo()
                                )
                            )
                        )
                    )
                }
            }
        }

        // Each value from the W2G provider is shown as a bottom sheet event.
        coreViewModelScope.launchWhenStarted {
            w2gBottomSheetViewDataProvider.invoke().collect { w2gSheetInfo ->
                handler.emitAction(
                    CasinoGameScreenActionEvent.ShowW2GBottomSheet(
                        bottomSheetViewData = w2gSheetInfo
                    )
                )
            }
        }
    }

    /**
     * flatMapLatest switches to a new inner flow on every app state change and cancels the
     * previous combine. Initial maps to Loading, and maintenance maps to an Error whose title is
     * the state's content. stateIn with WhileSubscribed keeps the upstream running only while
     * there are subscribers, and starts from Loading.
     */
    override val screenViewData: CorePublisher<ViewState<CasinoGameScreenViewData, CasinoGameScreenErrorViewData>> =
        casinoAppStateProvider.state.flatMapLatest { casinoAppState ->
            when (casinoAppState) {
                is CasinoAppState.Initial -> flowOf(ViewState.Loading())

                is CasinoAppState.MaintenanceMode -> {
                    flowOf(
                        ViewState.Error(
                            errorData = CasinoGameScreenErrorViewData.MaintenanceMode(
                                title = casinoAppState.content
                            )
                        )
                    )
                }

                is CasinoAppState.Normal -> {
                    // The F2P flag for the credit modal provider is worked out once, when this
                    // Normal branch is entered, from the launch request present at that moment. A
                    // request that arrives later does not change it until the app state emits
                    // again. When the request is null, a null gameId and false are passed.
                    combine(
                        casinoGameRuntimeDomainActions.gameLaunchStateFlow(),
                        casinoGameRuntimeDomainActions.walletBalanceFlow(),
                        casinoCreditModalViewDataProvider.invoke(
                            isF2pGame = casinoGameRuntimeDomainActions.getCasinoGameDomainItem(
                                launchGameFlow.firstOrNull()?.gameId,
                                launchGameFlow.firstOrNull()?.sourceFromAllGames ?: false
                            ).isF2p
                        ),
                        casinoFancashMultiplierEarnRateDomainActions.multiplierEarnRates
                    ) { gameLaunchState: GameLaunchState,
                        walletBalance: GameRuntimeWalletBalance?,
                        casinoCreditModalViewData: LoadedResult<CasinoCreditModalViewData?>,
                        multiplierEarnRateData: LoadedResult<CasinoFancashMultiplierListDomainItem?> ->

                        val launchRequest = launchGameFlow.firstOrNull()

                        // The provider builds the view state from the latest value of each source.
                        // Loaded results are unwrapped with getOrNull, so values that are not
                        // loaded reach it as null.
                        provider(
                            gameLaunchRequest = launchRequest,
                            gameLaunchState = gameLaunchState,
                            walletBalance = walletBalance,
                            domainActions = casinoGameRuntimeDomainActions,
                            casinoCreditModalViewData = casinoCreditModalViewData.getOrNull(),
                            casinoFancashMultiplierListDomainItem = multiplierEarnRateData.getOrNull(),
                        )
                    }
                }
            }
        }.onEach { viewState ->
            logbook.d { ">>>>> $viewState" }
        }.stateIn(
            scope = coreViewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ViewState.Loading()
        ).toCorePublisherWithState(coroutineScope = coreViewModelScope)

    /**
     * A null aggregator balance is passed on unchanged; the log then shows an empty value.
     */
    override fun updateBalance(aggregatorGameBalance: Double?) {
        logbook.d { "CasinoGameScreenInteractor: updateBalance() ${aggregatorGameBalance ?: ""}" }
        casinoGameRuntimeDomainActions.updateBalance(aggregatorValue = aggregatorGameBalance)
    }

    override fun addConsoleLog(log: String) {
        casinoGameRuntimeDomainActions.addConsoleLog(log)
    }

    /**
     * Decision order: maintenance mode closes the game and goes up. A launched game with a round
     * in progress shows the ActiveGameRound modal. A launched game with no round running shows an
     * exit confirmation when the config enables it, and otherwise closes and goes up. Any launch
     * state other than Success closes and goes up.
     */
    override fun exitGame() {
        logbook.d { "CasinoGameScreenInteractor: exitGame()" }

        // The check reads the current value published by screenViewData, so it depends on that
        // state having moved past its initial Loading value.
        if (screenViewData.isMaintenanceMode()) {
            // In maintenance mode the game is closed and the screen navigates up.
            casinoGameRuntimeDomainActions.gameClosed()
            handler.emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.Up))
        } else {
            val gameLaunchState = casinoGameRuntimeDomainActions.getGameLaunchState()
            if (gameLaunchState is GameLaunchState.Success) {
                // Exiting is blocked while a round is running; the ActiveGameRound modal is shown
                // instead, and gameClosed is not called.
                if (gameLaunchState.isGameRoundStarted()) {
                    gameError(
                        gameError = GameError.ActiveGameRound(
                            gameInfo = gameLaunchState.casinoGameDomainItem.toGameInfo()
                        )
                    )
                } else {
                    val configs = featureConfigDomainActions.configurations
                    // When the feature configuration enables the exit dialog, the user is asked to
                    // confirm; otherwise the game closes at once.
                    if (configs.casinoExitGameDialogEnabled) {
                        gameError(
                            gameError = GameError.ExitConfirmation(
                                gameInfo = gameLaunchState.casinoGameDomainItem.toGameInfo()
                            )
                        )
                    } else {
                        casinoGameRuntimeDomainActions.gameClosed()
                        handler.emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.Up))
                    }
                }
            } else {
                // Any state other than Success, for example a launch still loading, closes the
                // game without asking.
                casinoGameRuntimeDomainActions.gameClosed()
                handler.emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.Up))
            }
        }
    }

    override fun gameClosed() {
        logbook.d { "CasinoGameScreenInteractor: gameClosed()" }
        casinoGameRuntimeDomainActions.gameClosed()
    }

    /**
     * The modal is shown on every call, but the domain report is de-duplicated against lastError.
     * For example, the same error passed twice gives two modals and one domain report. Passing
     * error A, then B, then A reports all three.
     */
    override fun gameError(gameError: GameError) {
        logbook.d { "CasinoGameScreenInteractor: gameError($gameError)" }

        handler.emitAction(
            CasinoGameScreenActionEvent.ShowErrorModal(
                gameErrorViewData = gameErrorViewDataProvider.invoke(
                    gameError = gameError
                )
            )
        )

        // The comparison uses GameError equality, so two errors that compare equal count as the
        // same error.
        if (lastError == null || lastError != gameError) {
            casinoGameRuntimeDomainActions.gameError(
                error = gameError.toGameErrorDomainData()
            )

            lastError = gameError
        }
    }

    override fun gameLoadingTimedOut() {
        logbook.d { "CasinoGameScreenInteractor: gameLoadingTimedOut()" }
        casinoGameRuntimeDomainActions.gameLoadingTimedOut()
    }

    override fun gameReady() {
        logbook.d { "CasinoGameScreenInteractor: gameReady()" }
        casinoGameRuntimeDomainActions.gameReady()
    }

    override fun gameRoundEnded() {
        logbook.d { "CasinoGameScreenInteractor: gameRoundEnded()" }
        casinoGameRuntimeDomainActions.gameRoundEnded()
    }

    /**
     * After the round starts, games that are not slot games get a balance refresh at once; slot
     * games skip it.
     */
    override fun gameRoundStarted() {
        logbook.d { "CasinoGameScreenInteractor: gameRoundStarted()" }
        casinoGameRuntimeDomainActions.gameRoundStarted()

        val gameLaunchState = casinoGameRuntimeDomainActions.getGameLaunchState()
        if (!gameLaunchState.isSlotGame()) {
            casinoGameRuntimeDomainActions.updateBalance()
        }
    }

    /**
     * This method does not call the domain launchGame. That call happens only in the init
     * collector that reads launchGameFlow.
     */
    override fun launchGame(gameId: String, sourceFromAllGames: Boolean) {
        logbook.d { "CasinoGameScreenInteractor: launchGame($gameId)" }

        itemSelected(
            CasinoGameScreenActionInput.LaunchGame(
                gameLaunchRequest = GameLaunchRequest(
                    gameId = gameId, sourceFromAllGames = sourceFromAllGames
                )
            )
        )
    }

    override fun lobbyReady() {
        logbook.d { "CasinoGameScreenInteractor: lobbyReady()" }
        casinoGameRuntimeDomainActions.lobbyReady()
    }

    /**
     * Balance and jackpot polling are paused here and resumed in stop.
     */
    override fun start() {
        super.start()
        logbook.d { "CasinoGameScreenInteractor: start()" }
        casinoGameRuntimeDomainActions.suspendBalancePolling()
        casinoJackpotManager.suspendPolling()
        casinoFancashMultiplierEarnRateDomainActions.refresh()
        val configs = featureConfigDomainActions.configurations
        // Offer metadata is refreshed only when casino credit is enabled in the feature
        // configuration.
        if (configs.casinoCreditEnabled) {
            offersDomainActions.refreshMetadata()
        }
    }

    override fun stop() {
        super.stop()
        logbook.d { "CasinoGameScreenInteractor: stop()" }
        // Runtime state is reset before polling resumes.
        casinoGameRuntimeDomainActions.resetState()
        casinoGameRuntimeDomainActions.resumeBalancePolling()
        casinoJackpotManager.resumePolling()
        // Clearing lastError means the first error in the next session is reported even if it
        // equals the last one reported in this session.
        lastError = null
    }

    companion object {
        /**
         * Resolves the instance from Koin's global context with empty parameters. Koin must
         * already be started and must define this class.
         */
        fun get(): CasinoGameScreenInteractor = GlobalContext.get().get { parametersOf() }
    }
}
