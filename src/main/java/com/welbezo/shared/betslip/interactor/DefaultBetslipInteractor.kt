/*
 * Routes the betslip screen's user actions to the domain layers and builds the betslip's view
 * states as flows. Button ids, stake inputs, offer, notification and modal actions are mapped to
 * calls on the straight, parlay, teaser, wager, offer and promotion actions. Stake calls go to
 * parlay, teaser or straight handling, chosen per id. Local state (the current event, the selected
 * tab, per-parlay expanded flags) lives in state flows that feed both view data flows. Each view
 * data flow takes the latest betslip snapshot, combines it with wager button state, offers and
 * preferences, then with live action updates, and is published lazily on coreViewModelScope. The
 * event flow also acts as a lock: while it holds PlacingBet, a second placement is refused and
 * betslipEventReceived leaves the event in place.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.accountpreferences.AccountPreferencesInteractor
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.betslip.BetslipVisibleItem
import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.betslip.FloatingBetslipViewData
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.interactor.betplaced.StageBetPlacementCardUseCase
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslip.providers.QuickBetViewDataProvider
import com.welbezo.shared.betslip.repository.BetsAnimationRepository
import com.welbezo.shared.betslip.repository.StakeEditRepository
import com.welbezo.shared.betslip.usecase.BetOffers
import com.welbezo.shared.betslip.usecase.BetslipFlowUseCase
import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInData
import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInStatus
import com.welbezo.shared.betslipOffers.domain.repository.BetslipPromoStatusRepository
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.ActiveBetslipTypeRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.betslipteaser.domain.model.TeasersData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegCheckboxActionInfo
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.Quadruple
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.betslip.BetAnimationState
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailure
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.shared.betslip.StakeInputProvider
import com.welbezo.shared.betslip.fancashconvert.GetFanCashConvertBannerUseCase
import com.welbezo.shared.betslip.providers.BetActionProvider
import com.welbezo.shared.betslip.providers.BetLegNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.BetslipOfferNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.BetslipPreviewProvider
import com.welbezo.shared.betslip.providers.BetslipTeaserViewDataProvider
import com.welbezo.shared.betslip.providers.BetslipTransitionStateProvider
import com.welbezo.shared.betslip.providers.ParlayNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.QuickBetNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.TeaserDisplayItemProvider
import com.welbezo.shared.betslip.providers.WagerButtonNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.WagerButtonViewDataProvider
import com.welbezo.shared.betslip.usecase.CreateBetslipOffersViewDataUseCase
import com.welbezo.shared.betslip.usecase.GetBetslipOffersUseCase
import com.welbezo.shared.betslip.usecase.ObserveWagerButtonStateUseCase
import com.welbezo.shared.betslip.usecase.TrackLegsCannotBeCombinedShownUseCase
import com.welbezo.shared.commonmarketui.model.betleg.providers.BetLegItemViewDataProvider
import com.welbezo.shared.core.combineMore
import com.welbezo.shared.odds.domain.OddsActions
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The betslip's interactor: it takes the user's betslip actions (selections, stakes, odds changes,
 * offers, placement) to the domain actions and exposes the betslip and floating betslip view
 * states built from the betslip flow.
 */
class DefaultBetslipInteractor internal constructor(
    internal val betslipDsActions: BetslipDataSourceDomainActions,
    internal val betslipFlowUseCase: BetslipFlowUseCase,
    internal val parlayActions: DomainBetslipParlayActions,
    internal val teasersDomainActions: TeasersDomainActions,
    internal val wagerDomainActions: WagerDomainActions,
    internal val walletBalanceDomainActions: WalletBalanceDomainActions,
    internal val myBetsDomainActions: MyBetsDomainActions,
    internal val offersDomainActions: OffersDomainActions,
    internal val promotionsDomainActions: PromotionsDomainActions,
    internal val prefActions: AccountPreferencesActions,
    internal val preferencesInteractor: AccountPreferencesInteractor,
    internal val featureConfigDomainActions: FeatureConfigDomainActions,
    internal val featureFlagsDomainActions: FeatureFlagsDomainActions,
    internal val activeBetslipTypeRepository: ActiveBetslipTypeRepository,
    internal val betslipPromoStatusRepository: BetslipPromoStatusRepository,
    internal val stakeEditRepository: StakeEditRepository,
    internal val betsAnimationRepository: BetsAnimationRepository,
    internal val stageBetPlacementCardUseCase: StageBetPlacementCardUseCase,
    internal val preBetChangesListener: PreBetChangesListener,
    internal val quickBetViewDataProvider: QuickBetViewDataProvider,
    internal val observeWagerButtonStateUseCase: ObserveWagerButtonStateUseCase,
    internal val getBetslipOffersUseCase: GetBetslipOffersUseCase,
    internal val getFanCashConvertBannerUseCase: GetFanCashConvertBannerUseCase,
    internal val betLegItemViewDataProvider: BetLegItemViewDataProvider,
    internal val betActionProvider: BetActionProvider,
    internal val oddsActions: OddsActions,
    internal val stakeInputProvider: StakeInputProvider,
    internal val trackLegsCannotBeCombinedShownUseCase: TrackLegsCannotBeCombinedShownUseCase,
    internal val parlayNotificationBoxViewDataProvider: ParlayNotificationBoxViewDataProvider,
    internal val betLegNotificationBoxViewDataProvider: BetLegNotificationBoxViewDataProvider,
    internal val betslipOfferNotificationBoxViewDataProvider: BetslipOfferNotificationBoxViewDataProvider,
    internal val createBetslipOffersViewDataUseCase: CreateBetslipOffersViewDataUseCase,
    internal val betslipTeaserViewDataProvider: BetslipTeaserViewDataProvider,
    internal val teaserDisplayItemProvider: TeaserDisplayItemProvider,
    internal val wagerButtonNotificationBoxViewDataProvider: WagerButtonNotificationBoxViewDataProvider,
    internal val wagerButtonViewDataProvider: WagerButtonViewDataProvider,
    internal val betslipTransitionStateProvider: BetslipTransitionStateProvider,
    internal val betslipPreviewProvider: BetslipPreviewProvider,
    internal val quickBetNotificationBoxViewDataProvider: QuickBetNotificationBoxViewDataProvider,
    internal val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions,
    internal val logbook: Logbook,
) : CoreInteractor(), BetslipInteractor {

    // The FanCash earn rates the bets' FanCash actions are built with
    internal val fancashFlow: Flow<FanCashEarnRateSourceData> =
        fanCashUpdatesDomainActions.fanCashEarnUpdates.filterIsInstance<FanCashEarnRateSourceData>()

    /**
     * The snapshot the floating betslip is built from; the live inputs are combined on top of it.
     */
    data class FloatingBetslipInfo(
        val betslipData: BetslipData,
        val parlayData: ParlayData,
        val wagerButtonState: WagerButtonState,
        val offers: BetOffers,
        val placementErrors: List<BetPlacementErrorData>,
        val prefs: List<AccountPreferenceData>,
        val qbSelectionState: QuickBetSelectionData?,
    )

    /**
     * The snapshot the full betslip view data is built from.
     */
    data class BetslipViewDataBuilderInfo(
        val betslipData: BetslipData,
        val parlayData: ParlayData,
        val teasersData: TeasersData,
        val wagerButtonState: WagerButtonState,
        val offers: BetOffers,
        val parlayExpandedStates: List<Pair<String, Boolean>>,
        val fancashBanner: FanCashConvertBanner?,
    )

    /**
     * The live state the betslip items are decorated with: action state, placement errors,
     * FanCash earn rate, bet animations and the selected tab.
     */
    data class BetslipActionInfoTransform(
        val betslipActionState: BetslipActionState,
        val placementError: List<BetPlacementErrorData>,
        val fancashEarnUpdates: FanCashEarnRateSourceData?,
        val betAnimations: Map<String, BetAnimationState>,
        val currentTab: Int,
    )

    // Holds the one current betslip event for the UI publisher, the placeBet guard and both wager
    // button state observers. It starts at None, and each new event replaces the last one rather
    // than queuing behind it, so a slow reader sees only the newest.
    internal val _betslipEvents = MutableStateFlow<BetslipEvent>(BetslipEvent.None)

    // 0 is the straights/parlays tab, 1 the teasers tab
    internal val _currentTab = MutableStateFlow(0)

    // Expanded flag per parlay id
    internal val _parlayExpandedStates = MutableStateFlow<List<Pair<String, Boolean>>>(emptyList())

    // The last item passed to itemVisible, or null when none has been reported.
    private val _visibleItem = MutableStateFlow<BetslipVisibleItem?>(null)

    // Set only through configure.
    private var isMocked: Boolean = false

    // Exposes the same event flow read-only, so callers can watch events but only this class can
    // set them.
    fun getBetslipEvents(): StateFlow<BetslipEvent> = _betslipEvents.asStateFlow()

    // Built on first access and then shared. It is published on coreViewModelScope, starting as
    // Loading until the first snapshot produces view data. Each subscription and each emission is
    // logged at debug level.
    override val betslipViewData: CorePublisher<ViewState<BetslipViewData, Unit>> by lazy {
        // The flow is built once here. Later reads of betslipViewData reuse the same publisher
        // instead of building new upstream flows.
        betslipViewDataFlow().toCorePublisher(
            coreViewModelScope,
            ViewState.Loading(),
            onSubscribe = { logbook.d { BetslipInteractorSupplier(2).invoke() as String } },
            onEmission = { logbook.d { BetslipViewStateMapper().invoke(it) as String } },
        )
    }

    // Publishes the same state flow that the button, notification and modal handlers write to,
    // starting from None.
    override val betslipEvents: CorePublisher<BetslipEvent> by lazy {
        // Because the source is a state flow, a subscriber first receives the current event, not
        // only later ones.
        _betslipEvents.toCorePublisher(coreViewModelScope, BetslipEvent.None)
    }

    // The floating betslip starts as Empty rather than Loading. Until the snapshot and its
    // combined inputs first emit, nothing floating is shown.
    override val floatingBetslipViewData: CorePublisher<ViewState<FloatingBetslipViewData, Unit>> by lazy {
        // Shares the betslip snapshot source with betslipViewData, but builds its own combine
        // chain with the quick bet flag set to true.
        floatingBetslipViewDataFlow().toCorePublisher(coreViewModelScope, ViewState.Empty)
    }

    // Read from the provider on every access, not cached. presetButtonSelected therefore indexes
    // the list current at the moment of the tap.
    override val quickBetValues: List<Float>
        get() = quickBetViewDataProvider.wagerValues

    // Also read live from the provider on each access.
    override val quickBetIncrements: List<Float>
        get() = quickBetViewDataProvider.incrementValues

    // Drops the raw stake text kept while a field is in edit mode.
    override fun clearEditModeValue() {
        // Only the edit buffer is cleared; stakes already sent to the domain actions stay as they
        // are.
        stakeEditRepository.clear()
    }

    // The presets are stored through the preferences interactor; this class keeps no copy of them.
    override fun setQuickBetPreferences(newValues: List<Float>) {
        preferencesInteractor.setQuickBetPresets(newValues)
    }

    // Only stores the flag; nothing else in this class changes when it is called.
    override fun configure(isMocked: Boolean) {
        this.isMocked = isMocked
    }

    // Delegates directly; the repository keeps the active type.
    override fun setActiveBetslipType(type: BetslipType) {
        activeBetslipTypeRepository.setActiveBetslipType(type)
    }

    // Toggling an offer is a direct call. Opting in is launched in the background because it waits
    // on the promotion call. Any other action is only logged.
    override fun handleOfferAction(offerAction: BetslipOfferAction) {
        // The branches are checked in order, and the else branch keeps unknown actions from
        // failing.
        when (offerAction) {
            is BetslipOfferAction.ToggleOffer ->
                offersDomainActions.toggleOffer(offerId = offerAction.offerId, betslipId = offerAction.betslipId)

            is BetslipOfferAction.OptInAndApply -> background {
                // The offer is held as loading until the opt-in answers; a success applies it to
                // the betslip it was opted into from, a failure shows the error on it.
                betslipPromoStatusRepository.add(
                    BetslipPromoOptInData(
                        offerId = offerAction.offerId,
                        betslipId = offerAction.betslipId,
                        status = BetslipPromoOptInStatus.Loading,
                    )
                )
                // This runs after the Loading entry is stored, so the offer shows as loading while
                // the call is pending. The response, and the failure, which may be null, are each
                // passed on with this interactor and the same offer action.
                promotionsDomainActions.optIntoPromotion(
                    promotionId = offerAction.promotionId,
                    promotionTitle = offerAction.promotionName,
                    bonusCode = offerAction.bonusCode,
                    optInLocation = PromoLocation.BETSLIP,
                ).onSuccess { response: PromoOptInResponseData ->
                    DefaultBetslipInteractorHandleOfferAction61(this@DefaultBetslipInteractor, offerAction)(response)
                }.onFailure { failure: OptInResultFailure? ->
                    DefaultBetslipInteractorHandleOfferAction62(this@DefaultBetslipInteractor, offerAction)(failure)
                }
            }

            else -> logbook.d { "Unhandled offer action $offerAction" }
        }
    }

    // Resets every stake but keeps the selections themselves. clearAllBets calls this after
    // removing the items.
    override fun clearAllWagers() {
        // Straight selection stakes.
        betslipDsActions.clearStakes()
        // Parlay stakes.
        parlayActions.clearStakes()
        // Teaser stakes.
        teasersDomainActions.clearStakes()
        // The edit buffer is cleared last, so no typed text survives the reset.
        stakeEditRepository.clear()
    }

    // Removes an offer in two places so that no opt-in status is kept for an offer that is gone.
    override fun removeOffer(offerId: String, betslipId: String) {
        // The offers domain takes a list; here it gets one id.
        offersDomainActions.removeOffers(listOf(offerId))
        // Removes the Loading or result status stored for this offer by handleOfferAction.
        betslipPromoStatusRepository.remove(offerId)
    }

    // Flips one parlay's expanded flag. A parlay with no entry counts as collapsed, so its first
    // toggle expands it.
    override fun toggleParlayLegs(id: String) {
        // Reads the current list once; the new list is built from this snapshot.
        val states = _parlayExpandedStates.value
        // Example: with [("p1", true)], toggling "p1" finds true. Toggling "p2" finds no entry and
        // falls back to false.
        val current = states.find { it.first == id }?.second ?: false
        // The old pair is removed and the new one appended, so the list never holds two pairs for
        // one id. Example: [("p1", true), ("p2", false)] toggled on "p1" becomes [("p2", false),
        // ("p1", false)].
        _parlayExpandedStates.value = states.filterNot { it.first == id } + (id to !current)
    }

    // The checkbox's primaryId is used as the teaser id and its secondaryId as the selection id.
    override fun toggleTeaserLeg(checkboxAction: BetLegCheckboxActionInfo) {
        // The teaser domain decides whether the selection ends up checked or unchecked.
        teasersDomainActions.updateCheckedSelection(
            teaserId = checkboxAction.primaryId,
            selectionId = checkboxAction.secondaryId,
        )
    }

    // Maps fixed button ids to actions. Ids not listed are logged and do nothing.
    override fun buttonSelected(btnId: String) {
        // The pre-accept ids only confirm the odds change. The post-accept ids also place the bet
        // again.
        when (btnId) {
            "acceptPlaceBetBtn" -> placeBet(isQuickBetBtn = false)
            "acceptQbPlaceBetBtn" -> placeBet(isQuickBetBtn = true)
            "preAcceptOddsChange", "preAcceptOddsChangeQb" -> preBetChangesListener.preBetChangesAccepted()
            "postAcceptOddsChange" -> {
                // Earlier placement errors are cleared before a regular placement starts again.
                wagerDomainActions.clearErrors()
                // Goes through the same PlacingBet guard as a first placement.
                placeBet(isQuickBetBtn = false)
            }
            "postAcceptOddsChangeQb" -> {
                // Same as the branch above, but places the quick bet.
                wagerDomainActions.clearErrors()
                // Quick bet placement after the errors are cleared.
                placeBet(isQuickBetBtn = true)
            }
            "loginBtn" -> _betslipEvents.value = BetslipEvent.Login()
            "depositBtn" -> _betslipEvents.value = BetslipEvent.Deposit()
            "locationErrorBtn" -> _betslipEvents.value = BetslipEvent.VerifyLocation()
            "kycCompleteVerification" -> _betslipEvents.value = BetslipEvent.CompleteVerification()
            "unsupportedSelectionId" -> background { removeUnsupportedSelection() }
            else -> logbook.d { "No action for betslip button $btnId" }
        }
    }

    /**
     * Places the betslip's bets, or only the quick bet's selection when [isQuickBetBtn].
     */
    fun placeBet(isQuickBetBtn: Boolean) {
        // Stops a second placement while one is running. The guard holds because PlacingBet is set
        // on the next line before any work is launched.
        if (_betslipEvents.value is BetslipEvent.PlacingBet) return
        // Logs the start of placement at debug level.
        logbook.d { BetslipInteractorSupplier(0).invoke() as String }
        // Set synchronously, before the coroutine starts, so a repeated tap that arrives right
        // away already sees PlacingBet.
        _betslipEvents.value = BetslipEvent.PlacingBet()
        // The placement runs in coreViewModelScope; this method returns at once.
        background {
            // Any exception thrown by the placement body is caught here instead of reaching the
            // scope.
            runCatching { DefaultBetslipInteractorPlaceBet1(this@DefaultBetslipInteractor, isQuickBetBtn)() }
                .onFailure {
                    // Logs the failure at debug level.
                    logbook.d { BetslipInteractorSupplier(1).invoke() as String }
                    // Replaces PlacingBet, which releases the guard. An exception with no message
                    // gives an empty text.
                    _betslipEvents.value = BetslipEvent.BetPlacementFailed(it.message ?: "")
                }
        }
    }

    // Called once the UI has shown the placed bet. It resets the event and clears the placed items
    // and results.
    override fun betPlacedConfirmationReceived() {
        // Also releases the PlacingBet guard if that event is still set.
        _betslipEvents.value = BetslipEvent.None
        // Unlike clearAllBets, this passes whichBets = true and records "betPlaced" as the origin;
        // page is null in both.
        betslipDsActions.clearItems(through = "betPlaced", whichBets = true, page = null)
        // Results are cleared after the items are removed.
        wagerDomainActions.clearResults()
    }

    // Adds amount to one stake, or to every selection's stake when applyToAll is set.
    override fun increaseFocusInputBy(
        inputId: String,
        selectionId: String,
        amount: Float,
        applyToAll: Boolean,
    ) {
        // Example: an id containing "toWin" in any case gives false and adds to the to-win amount;
        // "wager" gives true.
        val isWager = inputId.isWagerInput()
        // Zero and negative amounts are logged and ignored. Only increases pass.
        if (amount <= 0f) {
            // The message includes the rejected amount.
            logbook.d { invalidIncrementButtonMessage(amount) }
            // Returns before any stake is touched.
            return
        }
        // Each target id is routed on its own, so one applyToAll call can reach straight, parlay
        // and teaser stakes.
        stakeTargets(selectionId, applyToAll).forEach { id ->
            when {
                // Parlay ids are checked first, then teaser ids; everything else is treated as a
                // straight selection. The Float amount is widened to Double.
                parlayActions.isParlayId(id) -> parlayActions.increaseSelectionStake(id, isWager, amount.toDouble())
                // Teaser stake increase.
                teasersDomainActions.isTeaserId(id) -> teasersDomainActions.increaseTeaserStake(id, isWager, amount.toDouble())
                else -> betslipDsActions.increaseSelectionStake(id, isWager, amount.toDouble())
            }
        }
    }

    // Sets a stake from text. In edit mode the raw text is stored as well. The text is parsed
    // leniently: anything unreadable becomes 0.0.
    override fun updateFocusInput(
        inputId: String,
        selectionId: String,
        value: String,
        editMode: Boolean,
        applyToAll: Boolean,
    ) {
        // While editing, the raw text is kept so the field shows what was typed
        if (editMode) stakeEditRepository.updateRawStake(inputId, selectionId, value)
        // Decides from the input id whether the wager or the to-win field is updated.
        val isWager = inputId.isWagerInput()
        // Only digits and dots are kept. Example: "$1,250.50" becomes "1250.50", which is 1250.5.
        // "1.2.3" and "" do not parse and give 0.0, which sets the stake to zero.
        val amount = value.filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0
        // Uses the same targets and routing as increaseFocusInputBy.
        stakeTargets(selectionId, applyToAll).forEach { id ->
            when {
                // Parlay stake update.
                parlayActions.isParlayId(id) -> parlayActions.updateSelectionStake(id, isWager, amount)
                // Teaser stake update.
                teasersDomainActions.isTeaserId(id) -> teasersDomainActions.updateTeaserStake(id, isWager, amount)
                else -> betslipDsActions.updateSelectionStake(id, isWager, amount)
            }
        }
    }

    // Records "removeAllBets" as the origin of the clear.
    override fun removeAllBets() {
        // Runs the full clear: items, stakes, errors and expanded parlays.
        clearAllBets(through = "removeAllBets")
    }

    // The preference stores the disabled state, so the value is inverted here.
    override fun isQuickBetEnabled(): Boolean = !preferencesInteractor.isQuickBetDisabled()

    // Replaces any item reported earlier; null clears it.
    override fun itemVisible(item: BetslipVisibleItem?) {
        // Stores the item in the visible-item flow.
        _visibleItem.value = item
    }

    // Called when the UI has handled an event. Every event except PlacingBet is reset, so
    // placement keeps its lock until it succeeds or fails.
    override fun betslipEventReceived() {
        // A placement in progress keeps its event until it finishes
        if (_betslipEvents.value !is BetslipEvent.PlacingBet) {
            // Reset to None, so the same kind of event can be shown again later.
            _betslipEvents.value = BetslipEvent.None
        }
    }

    // Modal and navigation actions become events for the UI to handle. Offer removal is done here
    // directly. Anything else is logged.
    override fun handleAdditionalBetAction(additionalBetAction: AdditionalBetAction) {
        // The branches are checked in order.
        when (additionalBetAction) {
            is AdditionalBetAction.FanCashBetAction ->
                _betslipEvents.value = BetslipEvent.ShowModal(modalViewData = additionalBetAction.modalViewData)

            is AdditionalBetAction.Navigate ->
                _betslipEvents.value = BetslipEvent.Navigate(additionalBetAction.path)

            is AdditionalBetAction.RemoveOffer ->
                removeOffer(additionalBetAction.offerId, additionalBetAction.betslipId)

            else -> logbook.d { "Additional bet action $additionalBetAction" }
        }
    }

    // The value may be null; it is passed to the provider unchanged.
    override fun getQuickBetIncrementPreview(value: Float?): ButtonViewData =
        quickBetViewDataProvider.getIncrementPreviewButtonViewData(value)

    // Kept for older callers. It records the origin as "unknown".
    @Deprecated("Use clearAllBets(through) instead")
    override fun clearAllBets() {
        // Runs the full clear with that origin.
        clearAllBets(through = "unknown")
    }

    // Order matters: the items are removed first, then the stakes and the edit buffer, then
    // errors, then the local expanded flags.
    override fun clearAllBets(through: String) {
        // whichBets = false here, compared with true in betPlacedConfirmationReceived.
        betslipDsActions.clearItems(through = through, whichBets = false, page = null)
        // Also clears the stake edit buffer.
        clearAllWagers()
        // Clears placement errors.
        wagerDomainActions.clearErrors()
        // Forgets every parlay's expanded flag, so later parlays start collapsed.
        _parlayExpandedStates.value = emptyList()
    }

    // Stores the tab id. Both wager button observers and the betslip's live inputs read
    // _currentTab.
    override fun tabSelected(id: Int) {
        // No range check; the id is stored as given.
        _currentTab.value = id
    }

    // Handles notification actions. A max wager action lowers the stake; a navigation action
    // becomes an event; anything else is logged.
    override fun notificationClicked(action: NotificationBoxAction) {
        // The branches are checked in order.
        when (action) {
            // The stake is lowered to the most the selection may take
            is NotificationBoxAction.MaxWagerUpdateAction -> {
                // The selection's errors are removed before its stake changes.
                wagerDomainActions.removeErrorsForSelection(action.selectionId)
                // Goes through the same parsing as typed input. Example: a maxStake of 50.0 is
                // sent as "50.0" and sets the wager to 50.0 on that one selection.
                updateFocusInput(
                    inputId = WAGER_INPUT,
                    selectionId = action.selectionId,
                    value = action.maxStake.toString(),
                )
            }

            is NotificationBoxAction.Navigate -> _betslipEvents.value = BetslipEvent.Navigate(action.path)
            else -> logbook.d { "Notification action $action" }
        }
    }

    // Clears the event only when the dismissed modal is the one still shown.
    override fun modalComponentDismissed(modalViewDataId: String) {
        // Reads the current event once for the check below.
        val event = _betslipEvents.value
        // If the id differs, the current event may be newer than the dismissed modal, so it is
        // left in place.
        if (event is BetslipEvent.ShowModal && event.modalViewData.id == modalViewDataId) {
            // The matching modal is cleared.
            _betslipEvents.value = BetslipEvent.None
        }
    }

    // The older form removes the item without clearing its errors or logging.
    @Deprecated("Use removeSelection(id, betDeletedFrom, initiatedThrough, gesture) instead")
    override fun removeSelection(id: String) {
        // Item removal only.
        betslipDsActions.removeItem(id)
    }

    // Removes a selection and its placement errors, logging where the removal came from and how.
    override fun removeSelection(
        id: String,
        betDeletedFrom: String,
        initiatedThrough: String,
        gesture: String
    ) {
        // The log line records the removal's source, the way it was started and the gesture.
        logbook.d { "Removing $id from $betDeletedFrom through $initiatedThrough ($gesture)" }
        // Errors go first, so none stay behind for a selection that no longer exists.
        wagerDomainActions.removeErrorsForSelection(id)
        // Then the item itself is removed.
        betslipDsActions.removeItem(id)
    }

    // Checkbox state belongs to the data source; this only passes the id on.
    override fun checkboxToggled(id: String) {
        // Toggles the selection in the data source.
        betslipDsActions.toggleSelection(id)
    }

    // Turns a preset button into a quick bet stake. The button's place in PRESET_BUTTON_IDS picks
    // the value in quickBetValues.
    override fun presetButtonSelected(btnId: String) {
        // Preset buttons are named by their position: left, middle, right
        val index = PRESET_BUTTON_IDS.indexOf(btnId)
        // Example: "middlePreset" gives index 1. An unknown id gives -1, and a list shorter than
        // the index also gives null.
        val preset = quickBetValues.getOrNull(index)
        // A missing preset is logged and ignored.
        if (preset == null) {
            // The message names the button id.
            logbook.d { invalidPresetMessage(btnId) }
            // Returns with no stake change.
            return
        }
        // Without a quick bet selection, the tap does nothing and is not logged.
        val qbSelection = betslipFlowUseCase.state.quickBetSelectionData ?: return
        // Example: a preset of 25.0f is sent as "25.0", parsed to 25.0 and set as the wager on the
        // quick bet selection only.
        updateFocusInput(inputId = WAGER_INPUT, selectionId = qbSelection.selectionId, value = preset.toString())
    }

    /**
     * Builds the quick bet's wager button for its selection or parlay.
     */
    internal fun quickBetViewStateLambda(
        selections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        wagerButtonState: WagerButtonState,
    ): ButtonViewData? = ViewStateMapper(this)(selections, parlays, wagerButtonState)

    /**
     * The bet type icon of a parlay item: same game parlays have their own.
     */
    internal fun makeParlayItemBetTypeViewData(parlay: ParlayItemData): CommonIcon =
        if (parlay.isSgp) CommonIcon.SGP_BETSLIP else CommonIcon.PARLAY_BETSLIP

    // With applyToAll, every id in the data source's selectionsIds is returned. Otherwise the list
    // holds just the given id.
    private fun stakeTargets(selectionId: String, applyToAll: Boolean): List<String> =
        if (applyToAll) betslipDsActions.selectionsIds else listOf(selectionId)

    // Matches "toWin" anywhere in the id, in any case. Every other id, including WAGER_INPUT,
    // counts as a wager input.
    private fun String.isWagerInput() = !contains(TO_WIN_INPUT, ignoreCase = true)

    // Launches work in coreViewModelScope and returns at once.
    private fun background(block: suspend () -> Unit) {
        // No error handling is added here. placeBet wraps its own body in runCatching.
        coreViewModelScope.launch { block() }
    }

    /**
     * The betslip snapshot (selections, parlays, teasers, wager button, offers, expanded parlays,
     * FanCash banner) is rebuilt into view data each time one of the live inputs changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun betslipViewDataFlow(): Flow<ViewState<BetslipViewData, Unit>> =
        betslipFlowUseCase().filterNotNull().flatMapLatest { data ->
            combine(
                observeWagerButtonStateUseCase(coreViewModelScope, _betslipEvents, _currentTab, false).filterNotNull(),
                getBetslipOffersUseCase().onStart { emit(BetOffers.None) },
                _parlayExpandedStates,
                accountPreferences(),
                getFanCashConvertBannerUseCase(coreViewModelScope),
            ) { state, offers, expandedStates, prefs, banner ->
                combineBetslipViewData(data, state, offers, expandedStates, prefs, banner)
            }
        }.flatMapLatest { info ->
            combineMore(
                betslipDsActions.listenToBetslipActionUpdates(),
                wagerDomainActions.placementError,
                betsAnimationRepository.observeBetsAnimationState,
                stakeEditRepository.editModeFlow,
                fancashFlow.onStart { emit(FanCashEarnRateSourceData()) },
                _currentTab,
                ::combineBetslipActionInfo,
            ).transformLatest { actionInfo ->
                BetslipViewDataCollector(info, this@DefaultBetslipInteractor).collectBetslipViewData(this, actionInfo)
            }
        }.onCompletion { onBetslipViewDataCompleted(it) }

    /**
     * The floating betslip (quick bet and preview) is built from the same betslip snapshot.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun floatingBetslipViewDataFlow(): Flow<ViewState<FloatingBetslipViewData, Unit>> =
        betslipFlowUseCase().filterNotNull().flatMapLatest { data ->
            combine(
                observeWagerButtonStateUseCase(coreViewModelScope, _betslipEvents, _currentTab, true).filterNotNull(),
                getBetslipOffersUseCase().onStart { emit(BetOffers.None) },
                accountPreferences(),
                wagerDomainActions.placementError,
            ) { state, offers, prefs, errors ->
                FloatingBetslipInfo(
                    betslipData = data.betslipData,
                    parlayData = data.parlayData,
                    wagerButtonState = state,
                    offers = offers,
                    placementErrors = errors,
                    prefs = prefs,
                    qbSelectionState = data.quickBetSelectionData,
                )
            }
        }.flatMapLatest { info ->
            combine(
                betslipDsActions.listenToBetslipActionUpdates(),
                fancashFlow.onStart { emit(FanCashEarnRateSourceData()) },
                betsAnimationRepository.observeBetsAnimationState,
                DynamicDollarAmountsMapFlow(flow { emitAll(featureConfigDomainActions.availableConfigurations()) }),
                ::Quadruple,
            ).transformLatest { quadruple ->
                FloatingBetslipViewDataMapper(
                    prefs = info.prefs,
                    betslipData = info.betslipData,
                    qbSelectionData = info.qbSelectionState,
                    interactor = this@DefaultBetslipInteractor,
                    parlayData = info.parlayData,
                    offers = info.offers,
                    placementError = info.placementErrors,
                    wagerButtonState = info.wagerButtonState,
                )(this, quadruple)
            }
        }

    // The preferences are cast to a list and only AccountPreferenceData entries are kept. A null
    // or non-list value gives an empty list. The empty list emitted first lets the combines
    // downstream start before the preferences arrive.
    private fun accountPreferences(): Flow<List<AccountPreferenceData>> =
        prefActions.observeAccountPreferences()
            .map { prefs -> (prefs as? List<*>).orEmpty().filterIsInstance<AccountPreferenceData>() }
            .onStart { emit(emptyList()) }

    // Shared input ids, preset ids, Koin lookups and log message helpers.
    companion object {
        /**
         * The input id used for stakes set from preset buttons and max wager notifications.
         */
        const val WAGER_INPUT = "wager"
        /**
         * Any input id containing this text, in any case, updates the to-win amount instead of the
         * wager.
         */
        const val TO_WIN_INPUT = "toWin"
        /**
         * The list order gives the index into quickBetValues: left is 0, middle is 1, right is 2.
         */
        private val PRESET_BUTTON_IDS = listOf("leftPreset", "middlePreset", "rightPreset")

        /**
         * The interactor Koin holds; callers outside of a Koin component use this.
         */
        @JvmStatic
        fun get(): BetslipInteractor = GlobalContext.get().get<BetslipInteractor>()

        /** Whether the V2 betslip is on, as the betslip provider Koin holds answers it. */
        @JvmStatic
        fun isV2Enabled(): Boolean =
            GlobalContext.get().get<com.welbezo.shared.betslipdatasource.domain.actions.BetslipDomainActionsProvider>().isV2Enabled()

        /**
         * Fixed log text.
         */
        @JvmStatic
        fun logBetslipViewDataSubscribed(): String = "Betslip view data subscribed"

        /**
         * The text includes the view state as text.
         */
        @JvmStatic
        fun logBetslipViewDataEmitted(viewState: ViewState<*, *>): String = "Betslip view data emitted: $viewState"

        /**
         * Used when increaseFocusInputBy rejects an amount of zero or less.
         */
        @JvmStatic
        fun invalidIncrementButtonMessage(value: Any?): String = "Invalid increment button value: $value"

        /**
         * Used when a preset button id or its index cannot be resolved.
         */
        @JvmStatic
        fun invalidPresetMessage(value: Any?): String = "Invalid preset button: $value"

        /**
         * Fixed log text.
         */
        @JvmStatic
        fun placingBetLogMessage(): String = "Placing bet"

        /**
         * Fixed log text.
         */
        @JvmStatic
        fun failedPlacementMessage(): String = "Bet placement failed"
    }
}
