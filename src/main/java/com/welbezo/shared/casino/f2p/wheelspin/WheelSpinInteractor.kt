/*
 * Builds the wheel-spin screen's view data. It combines a theme flow, three local state flows
 * (game, settings, dialog) and domain settings or config, hands each combination to a provider,
 * and publishes the result as a ViewState that starts as Loading and is shared while subscribed.
 * User actions go through a handler built from the same three state flows, so the handler's state
 * changes feed back into these outputs. While the game is Ineligible, a countdown coroutine waits
 * for the next reset and then initializes the game again.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinDomainActions
import com.welbezo.shared.casino.f2p.wheelspin.ext.gameDomainData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinErrorViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinGameState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinPlayEligibilityViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casino.f2p.wheelspin.theme.WheelSpinThemeService
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.flow.mapLoadedToViewState
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.toCorePublisher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

class WheelSpinInteractor(
  actionHandlerFactory: WheelSpinActionHandlerFactory,
  wheelSpinDomainActions: WheelSpinDomainActions,
  wheelSpinThemeService: WheelSpinThemeService,
  private val provider: WheelSpinProvider,
  private val settingsProvider: WheelSpinSettingsProvider,
  private val dialogProvider: WheelSpinDialogProvider,
  private val playEligibilityProvider: WheelSpinPlayEligibilityContentProvider,
  private val logbook: Logbook,
) : IWheelSpinInteractor,
  BaseActionsScreenDataCoreInteractor<WheelSpinViewData, WheelSpinErrorViewData, WheelSpinActionEvent, WheelSpinActionInput>() {

  /**
   * Holds the one pending reset wait. It is replaced each time an Ineligible state is combined, so
   * this interactor runs at most one countdown at a time.
   */
  private var countdownJob: Job? = null

  private val themeFlow = wheelSpinThemeService.theme()

  private val gameStateFlow = stateFlow<WheelSpinGameState>(WheelSpinGameState.None)
  private val settingsStateFlow = stateFlow<WheelSpinSettingsState>(WheelSpinSettingsState.NONE)
  private val dialogStateFlow = stateFlow<WheelSpinDialogState>(WheelSpinDialogState.NONE)
  /**
   * Emits null while the game state has no domain data, for example in None.
   */
  private val casinoSegmentStateFlow: Flow<String?> = gameStateFlow.map { it.gameDomainData?.casinoSegment }

  /**
   * The handler receives the same mutable state flows that the view data flows below read, so its
   * updates reach the published outputs.
   */
  override val handler: InteractorActionHandler<WheelSpinActionEvent, WheelSpinActionInput> = actionHandlerFactory.invoke(consumerDelegate, coreViewModelScope, gameStateFlow, settingsStateFlow, dialogStateFlow)

  /**
   * Theme loading and errors are surfaced only here. The other publishers use mapNotNull with
   * getOrNull, so they wait until a theme value is available.
   */
  override val theme = themeFlow.mapLoadedToViewState { it }
    .toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.WhileSubscribed())

  /**
   * The combine lambda runs again whenever the theme, game state or settings emit. The provider
   * returns a flow, and flatMapLatest drops the previous inner flow when a new combination
   * arrives.
   */
  override val screenViewData: CorePublisher<ViewState<WheelSpinViewData, WheelSpinErrorViewData>> = combine(
    themeFlow.mapNotNull { it.getOrNull() },
    gameStateFlow,
    wheelSpinDomainActions.observeSettings()
  ) { theme, gameState, settings ->
    if (gameState is WheelSpinGameState.Initialized.Ineligible) listenForCountdownThenInitGame(gameState)
    // The config is read once per combination here, so a config change alone does not re-trigger
    // this screen.
    provider.invoke(
      config = wheelSpinDomainActions.getConfig(),
      theme = theme,
      wheelSpinGameState = gameState,
      settings = settings,
    )
  }
    .flatMapLatest { it }
    .onEach { logbook.d { "WheelSpinInteractor: >>> $it" } }
    .toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.WhileSubscribed())

  /**
   * Five sources are combined here, and a change in any of them re-invokes settingsProvider.
   */
  override val settingsViewData: CorePublisher<ViewState<WheelSpinSettingsViewData, Unit>> = combine(
    themeFlow.mapNotNull { it.getOrNull() },
    settingsStateFlow,
    wheelSpinDomainActions.observeSettings(),
    casinoSegmentStateFlow,
    wheelSpinDomainActions.observeConfig(),
  ) { theme, settingsState, settings, casinoSegment, casinoConfig ->
    settingsProvider.invoke(
      theme = theme,
      settingsState = settingsState,
      settings = settings,
      casinoSegment = casinoSegment,
      config = casinoConfig,
    )
  }
    .flatMapLatest { it }
    .onEach { logbook.d { "WheelSpinInteractor: >>> $it" } }
    .toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.WhileSubscribed())

  /**
   * The provider's result is published without flatMapLatest, so it yields the ViewState value
   * itself rather than a flow.
   */
  override val dialogViewData: CorePublisher<ViewState<WheelSpinDialogViewData, Unit>> = combine(
    themeFlow.mapNotNull { it.getOrNull() },
    dialogStateFlow,
    wheelSpinDomainActions.observeSettings(),
  ) { theme, dialogState, settings ->
    dialogProvider.invoke(theme, dialogState, settings)
  }
    .onEach { logbook.d { "WheelSpinInteractor: >>> $it" } }
    .toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.WhileSubscribed())

  // Waits until the next reset time, then initializes the game again.
  private fun listenForCountdownThenInitGame(gameState: WheelSpinGameState.Initialized.Ineligible) {
    // Cancelling first keeps repeated Ineligible emissions from stacking several reset waits.
    countdownJob?.cancel()
    countdownJob = backgroundScope.launch {
      // If nextReset is 90 seconds after now, delay waits 90 s. If nextReset has already passed,
      // the Duration is zero or negative, so delay returns at once and the game is re-initialized
      // immediately.
      val timeUntilReset = gameState.initializedDomainData.nextReset - Clock.System.now()
      delay(timeUntilReset)
      // The gameId comes from the Ineligible state captured when this countdown started.
      initializeGame(gameState.initializedDomainData.gameDomainData.gameId)
    }
  }

  override fun initializeGame(gameId: String) {
    logbook.d { "WheelSpinInteractor: initializeGame($gameId)" }
    // Programmatic initialization goes through the same action path as user input, so the handler
    // is what updates the game state.
    itemSelected(WheelSpinActionInput.InitializeGame(gameId))
  }

  private fun resetState() {
    logbook.d { "WheelSpinInteractor: resetState()" }
    // Setting the game state to None also makes casinoSegmentStateFlow emit null to the settings
    // view data.
    gameStateFlow.update { WheelSpinGameState.None }
  }

  /**
   * Each call builds a new publisher for the given gameId.
   */
  override fun playEligibilityViewData(gameId: String): CorePublisher<ViewState<WheelSpinPlayEligibilityViewData, Unit>> =
    playEligibilityProvider.invoke(gameId)
      .toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.WhileSubscribed())

  override fun start() {
    logbook.d { "WheelSpinInteractor: start()" }
    super.start()
  }

  override fun stop() {
    logbook.d { "WheelSpinInteractor: stop()" }
    // The game state is returned to None before the base stop runs.
    resetState()
    super.stop()
  }

  companion object : CoreInteractorProvider<WheelSpinInteractor>(WheelSpinInteractor::class)

}
