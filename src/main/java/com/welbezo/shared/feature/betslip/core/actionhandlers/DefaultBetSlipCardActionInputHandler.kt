/*
 * Turns bet slip UI inputs into effects: keyboard visibility, stake and removal updates sent to
 * the bet slip operator, tab changes on the customer, analytics calls, and BetslipAction values
 * handed to the consumer callback. Each input to handleAction first has its optional analytics
 * sent through handleAnalyticsInput, and only then is it dispatched by type, while offer inputs go
 * to an inner DefaultOfferActionInputHandler. Bet placement runs in the supplied coroutine scope
 * and collects placement results. Depending on the result it swaps loading overlays, clears placed
 * wagers and offers, shows a receipt, or maps failures to modals in handleWagerFailure. Modal
 * buttons carry BetslipActionInput values, so a tap comes back into handleAction. FinishInput and
 * StakeInputUpdate read the keyboard focus and sheet state that InputSelected recorded, so they
 * rely on a field being focused first.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceInitiatedFrom
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.analytics.domain.constants.NavigationPage
import com.welbezo.shared.betslip.core.domain.actions.BetslipActions
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.customers.updates.CustomerUpdate
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError
import com.welbezo.shared.betslip.core.domain.datasource.OveraskStatus
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult.Processed.Failed.WagerFailure
import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.manager.BetslipTab
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetRemovalAnalyticsData
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateData
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateType
import com.welbezo.shared.betslip.core.domain.operator.BetslipOperator
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.constants.BetslipConstants
import com.welbezo.shared.commonui.model.HapticActionFeedback
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.feature.betslip.core.errors.CreateErrorMessagingFromPlacementUseCase
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.feature.betslip.core.models.loading.BetslipLoadingOverlayViewData
import com.welbezo.shared.feature.betslip.core.operators.KeyboardVisibilityOperator
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.operators.SingleToggleOperator
import com.welbezo.shared.feature.betslip.core.wagerdraft.FocusedInputType
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftOperator
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftPageKey
import com.welbezo.shared.keyboard.domain.KeyboardInputAction
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements both the card and offer handler interfaces over one shared set of collaborators.
 * Nothing here draws UI: every visible change leaves as a BetslipAction passed to consumer, or as
 * an update sent to betSlipOperator or customer.
 */
@Suppress("LongParameterList", "CyclomaticComplexMethod")
class DefaultBetSlipCardActionInputHandler(
    private val customer: AvailableBetsCustomer,
    private val betSlipOperator: BetslipOperator,
    private val actions: BetslipActions,
    private val wagerStatusOperator: WagerStatusOperator,
    private val keyboardDraftAccess: KeyboardDraftAccess,
    private val scope: CoroutineScope,
    private val offerMetadataToggleOperator: OfferMetadataToggleOperator,
    promotionsActions: BetslipPromotionsActions,
    override val consumer: (BetslipAction) -> Unit,
    private val betslipAnalyticsDelegate: CoreBetslipAnalyticsDelegate,
    private val preferenceActions: AccountPreferencesActions,
    private val wagerCacheStore: CacheStore,
    private val createErrorMessagingFromPlacementUseCase: CreateErrorMessagingFromPlacementUseCase,
    private val responsibleGamingDomainActions: ResponsibleGamingDomainActions,
    private val stakeAllOperator: SingleToggleOperator,
    private val bonusBetCheckboxToggleOperator: SingleToggleOperator,
    private val bonusBetModalCache: CacheStore,
    private val keyboardVisibilityOperator: KeyboardVisibilityOperator,
    private val betPlacementScreenShownOperator: SingleToggleOperator,
) : BetSlipCardActionInputHandler, OfferActionInputHandler {
    companion object {
        /**
         * The cache key read and written by the odds-changed branch of handleWagerFailure, so the
         * "show once" check and its later write always use the same entry.
         */
        private const val ACCEPT_ODDS_MODAL_CACHE_ID = "show_accept_odds_modal"
    }

    /**
     * Built once when the handler is created, from the same offer toggle, operator, scope and
     * keyboard collaborators this class uses, so offer handling shares their state and does not
     * own a separate copy.
     */
    private val offerActionInputHandler =
        DefaultOfferActionInputHandler(
            offerMetadataToggleOperator,
            betSlipOperator,
            promotionsActions,
            scope,
            keyboardVisibilityOperator,
        )

    /**
     * Forwards to the inner offer handler unchanged; handleAction also routes BetslipOfferAction
     * here after any full-screen transition it emits.
     */
    override fun handleOfferActionInput(input: OfferActionInput) {
        offerActionInputHandler.handleOfferActionInput(input)
    }

    /**
     * Fetched once for the Betslip page key and reused for every focus, keyboard input, clear and
     * cursor call, so all of those act on the same keyboard draft.
     */
    private val keyboardOperator: KeyboardDraftOperator =
        keyboardDraftAccess.getOperator(KeyboardDraftPageKey.Betslip)
    /**
     * Starts as FULL_SCREEN and changes only when InputSelected runs. FinishInput reads it to
     * decide whether to go back to the half sheet once the keyboard is dismissed.
     */
    private var inputSheetState =
        MutableStateFlow(BetslipSheetState.FULL_SCREEN)

    /**
     * Single entry point for card inputs. Analytics run before the type dispatch, so inputs whose
     * branch does nothing (ClientBetslipInput, NoAction, ButtonSelected and the like) are still
     * tracked when they carry actionAnalytics.
     */
    override fun handleAction(input: BetslipActionInput) {
        // Runs ahead of the when below, so an input that returns early, such as PlaceBet blocked
        // by the responsible gaming gate, has already been tracked.
        input.actionAnalytics?.let { handleAnalyticsInput(it) }
        when (input) {
            is BetslipActionInput.TransitionToPreviewAndNavigate -> {
                // Hides the keyboard first, then emits the preview transition and the navigation
                // in that order, so the consumer sees the slip collapse before the route changes.
                keyboardVisibilityOperator.hideKeyboard()
                consumer(BetslipAction.TransitionToPreview)
                consumer(BetslipAction.Navigate(input.path))
            }

            is BetslipActionInput.BetslipOfferAction -> {
                // The "see all offers" tap also expands the slip to full screen, and that
                // transition is emitted before the offer handler acts on the same input.
                if (input.offerActionInput is OfferActionInput.ShowAllOffers) {
                    consumer(BetslipAction.TransitionToFullScreen(
                        initiatedThrough = "half_sheet_see_all_offers",
                        gesture = "tap"
                    ))
                }
                handleOfferActionInput(input.offerActionInput)
            }
            is BetslipActionInput.RemoveBet -> {
                // Drops the bet's offer metadata toggles, then sends a one-id BetRemoval labelled
                // "straight" with the gesture's location and type for analytics.
                offerMetadataToggleOperator.removeBetslipId(input.betId)
                betSlipOperator.sendUpdate(
                    BetslipUpdate.BetRemoval(
                        ids = input.betId.asList(),
                        analyticsData = BetRemovalAnalyticsData(
                            "straight",
                            input.gesture.location,
                            input.gesture.type
                        )
                    )
                )
            }

            is BetslipActionInput.Transition -> {
                // The action is always forwarded. Only a full-screen transition also checks the
                // slip: if allBets holds at least one ParlayBet, the customer's tab switches to
                // Parlay. For example, two straight bets and one parlay give a non-empty filter,
                // so the Parlay tab is selected.
                consumer(input.action)
                if (input.action is BetslipAction.TransitionToFullScreen) {
                    // If we have parlay legs, turn on parlay tab
                    if (customer.allBets.bets.filterIsInstance<AvailableBet.ParlayBet>().isEmpty().not()) {
                        // Send tab update for Parlay
                        customer.handleUpdate(CustomerUpdate.TabUpdate(BetslipTab.Parlay()))
                    }
                }
            }

            is BetslipActionInput.DismissBetslip -> {
                // Keyboard and offer list state are reset on every dismiss, even when input.action
                // is null and nothing reaches the consumer.
                keyboardVisibilityOperator.hideKeyboard()
                offerMetadataToggleOperator.resetOffersListAll()
                input.action?.also { action ->
                    if (action is BetslipAction.DismissBetPlaced) {
                        // A placed-bet dismissal clears the flag that PlaceBet sets after a
                        // receipt is shown. If bets are still on the slip afterwards, the slip
                        // drops to preview instead of closing with bets left in it.
                        betPlacementScreenShownOperator.reset()
                        consumer(action)
                        if (customer.allBets.bets.isNotEmpty()) {
                            consumer(BetslipAction.TransitionToPreview)
                        }
                    } else {
                        consumer(action)
                    }
                }
            }

            is BetslipActionInput.ClearBetslip -> {
                // Hides the keyboard and clears offer toggles before asking actions to clear the
                // slip. Only straight bets' ids, read from customer.allBets, are reported in the
                // removal analytics.
                keyboardVisibilityOperator.hideKeyboard()
                offerMetadataToggleOperator.clear()
                actions.clearBetslip(null)
                betslipAnalyticsDelegate.allBetsRemoved(
                    initiatedThrough = input.gesture.location,
                    gesture = input.gesture.type,
                    selectionIdsRemoved = customer.allBets.bets
                        .filterIsInstance<AvailableBet.StraightBet>()
                        .map { it.id },
                )
            }

            is BetslipActionInput.KeyboardInput -> {
                // Raw key presses go straight to the shared keyboard draft. The draft, not this
                // handler, decides how the focused stake changes.
                keyboardOperator.keyboardInput(
                    input.keyboardInputAction
                )
            }

            is BetslipActionInput.DismissKeyboard -> {
                keyboardVisibilityOperator.hideKeyboard()
            }

            is BetslipActionInput.FinishInput -> {
                // Here we check the status of `stakeAll` to determine if we need to send an update for
                // stake `SET` our focused input.
                if (stakeAllOperator.valueSnapshot) {
                    // Retrieves the value from our currently focused input
                    // The user can update the stake while the keyboard is open so we need to get it from our
                    // current stake rather than the value currently in keyboard operator
                    val stakeValue =
                        customer.currentBets.bets.firstOrNull { betId ->
                            betId.id == keyboardOperator.currentInputId
                        }?.betStake?.wager

                    // Gets all eligible `stakeAll` bet ids to update
                    val stakeAllEligibleBets = customer.currentBets.bets.filter { it.canStakeAll }.map { it.id }

                    // If we have a `stakeValue` > 0 we can proceed with setting the `stakeValue` for the eligible bets
                    if (stakeValue != null && stakeValue > 0) {
                        // Example: stake-all on, the focused bet's wager is 10.0, and three
                        // current bets have canStakeAll set. One WagerUpdate then SETs 10.0 on
                        // those three ids. A null or zero focused wager sends nothing.
                        betSlipOperator.sendUpdate(
                            BetslipUpdate.StakeUpdate.WagerUpdate(
                                data = StakeUpdateData(stakeValue, StakeUpdateType.SET),
                                betIds = stakeAllEligibleBets
                            )
                        )
                    }
                }
                // Runs whether or not stake-all was on, so finishing input always closes the
                // keyboard.
                keyboardVisibilityOperator.hideKeyboard()

                // Both conditions are needed. Only an UnfocusInput action while the sheet state
                // recorded at the last InputSelected is HALF_SHEET returns to the half sheet. Any
                // other finish leaves the slip full screen.
                if (inputSheetState.value == BetslipSheetState.HALF_SHEET && input.action is BetslipAction.UnfocusInput) {
                    // Need to go back to half sheet after dismissing keyboard
                    consumer(BetslipAction.TransitionToHalfSheet("keyboard", "tap"))
                }
            }

            is BetslipActionInput.InputSelected -> {
                // Selecting a field turns stake-all off first. The first bet id, when present, is
                // announced as the focused card.
                betslipTimedLog("InputSelected ${input.id} ${input.type} ${input.betIds}")
                stakeAllOperator.reset()
                input.betIds.firstOrNull()?.also { betId ->
                    consumer(BetslipAction.BetCardFocused(betId))
                }
                // Maps the tapped field to a keyboard focus target for the first bet id. With an
                // empty betIds list both branches yield null, so no transition, keyboard or focus
                // follows.
                val focusType: FocusedInputType.BetWager? = when (input.type) {
                    FocusStakeInputType.WAGER -> {
                        input.betIds.firstOrNull()?.let { betId ->
                            FocusedInputType.BetWager.Stake(betId)
                        }
                    }

                    FocusStakeInputType.TO_WIN -> {
                        input.betIds.firstOrNull()?.let { betId ->
                            FocusedInputType.BetWager.ToWin(betId)
                        }
                    }
                }
                // Order matters here: full-screen transition, then the keyboard is shown, then
                // keyboardOperator.focus is called. Later StakeInputUpdate calls check that focus
                // to decide whether to route through the keyboard draft.
                focusType?.also {
                    consumer(BetslipAction.TransitionToFullScreen(true, "keyboard", "tap"))
                    // Put the keyboard in focus
                    keyboardVisibilityOperator.showKeyboard()

                    // Let keyboardOperator know what is focused
                    keyboardOperator.focus(it)
                }
                // Setting input sheet state
                inputSheetState.update { input.sheetState }
            }

            is BetslipActionInput.PlaceBet -> {
                // The keyboard is hidden before the gate check, so it is closed even when
                // placement is blocked.
                keyboardVisibilityOperator.hideKeyboard()
                // RG Gate check: block placement if RG gate is required
                if (responsibleGamingDomainActions.shouldShowRgGate(
                        RGGatePlacement.BEFORE_WAGER,
                    )
                ) {
                    // While the gate is required, the only effect is navigation to the gate screen
                    // with the before-wager source. No loading overlay is shown and nothing is
                    // placed.
                    consumer(
                        BetslipAction.Navigate(
                            NavigationPath.ResponsibleGamingGate(
                                NavigationPath.ResponsibleGamingGate.RGGateSource.BEFORE_WAGER,
                            ),
                        ),
                    )
                    return
                }
                // An empty bet list does nothing after the gate check, with no loading overlay and
                // no placement call.
                if (input.bets.isNotEmpty()) {
                    // Runs in the injected scope, so the collection below lasts as long as that
                    // scope and can receive several results for one placement, such as an overask
                    // pending result followed by a final one.
                    scope.launch {
                        // The "placing" overlay is shown before placeBet is called, and each
                        // failure branch below emits DismissLoading to take it down.
                        consumer(BetslipAction.ShowLoading(getBetPlacedLoadingViewData()))
                        // Each emitted result is handled as it arrives. A pending overask replaces
                        // the overlay and leaves the collection running for the next result.
                        wagerStatusOperator.placeBet(input.bets, input.location).collect { result ->
                            betslipTimedLog("PlaceBet $result")
                            when (result) {
                                is WagerPlacementResult.Processed.Success -> {
                                    // Only a pending overask keeps the user waiting. Any other
                                    // status on a successful result counts as placed.
                                    when (result.overaskStatus) {
                                        is OveraskStatus.Pending -> {
                                            // Replaces the placing overlay with the under-review
                                            // overlay. Neither DismissLoading nor the receipt is
                                            // emitted until a later result arrives.
                                            consumer(BetslipAction.ShowLoading(getOveraskViewData()))
                                        }

                                        else -> {
                                            // Clears stakes on exactly the ids that were placed,
                                            // not on the whole slip.
                                            val clearWagers = BetslipUpdate.ClearWagers(input.bets)

                                            // Remove any offer applied to the placed bets
                                            val clearOffers = input.bets.mapNotNull { betId ->
                                                val bet =
                                                    customer.currentBets.bets.firstOrNull { it.id == betId }

                                                // A placed id missing from currentBets, or a bet
                                                // with no applied offer, yields null and is dropped
                                                // by mapNotNull. A null betslipOfferId is sent as an
                                                // empty string.
                                                if (bet?.appliedOffer != null) {
                                                    BetslipUpdate.OfferApplicationUpdate.RemoveOffer(
                                                        bet.id,
                                                        bet.betslipOfferId.orEmpty()
                                                    )
                                                } else {
                                                    null
                                                }
                                            }
                                            // The wager clear and every offer removal go out in
                                            // one sendUpdate call, with ClearWagers first.
                                            betSlipOperator.sendUpdate(
                                                *(clearWagers.asList() + clearOffers).toTypedArray()
                                            )
                                            // The receipt is shown in full screen, and the
                                            // placement flag is then set for DismissBetPlaced to
                                            // reset.
                                            consumer(BetslipAction.TransitionToFullScreen(
                                                initiatedThrough = "bet_placed",
                                                gesture = "tap"
                                            ))
                                            consumer(BetslipAction.ShowBetPlacedReceipt)
                                            betPlacementScreenShownOperator.setValue(true)
                                        }
                                    }
                                }

                                is WagerPlacementResult.Processed.Failed.WagerFailure -> {
                                    // Takes down the overlay and plays the error haptic before any
                                    // failure modal is chosen, so these two effects happen even
                                    // when no error type matches in handleWagerFailure.
                                    consumer(BetslipAction.DismissLoading)
                                    consumer(BetslipAction.PlayHaptic(HapticActionFeedback.ERROR))
                                    handleWagerFailure(
                                        result,
                                    )
                                }

                                is WagerPlacementResult.SystemError -> {
                                    // A system error gets only the overlay dismissal and error
                                    // haptic, with no modal.
                                    consumer(BetslipAction.DismissLoading)
                                    consumer(BetslipAction.PlayHaptic(HapticActionFeedback.ERROR))
                                }

                                is WagerPlacementResult.Processed.Failed.OveraskExpired -> {
                                    consumer(BetslipAction.DismissLoading)
                                    consumer(BetslipAction.PlayHaptic(HapticActionFeedback.ERROR))

                                    // The overask expired modal follows the same dismissal and
                                    // haptic steps as a wager failure.
                                    showOveraskExpiredModal()
                                }
                            }
                        }
                    }
                }
            }

            is BetslipActionInput.StakeInputUpdate -> {
                // An unparseable amount becomes 0.0. For example "abc" is applied as 0.0, while
                // "7.5" becomes 7.5.
                betslipTimedLog("StakeInputUpdate ${input.type} ${input.betIds} ${input.amount}")
                val parsedInputValue = input.amount.toDoubleOrNull() ?: 0.0

                // Need to check if `stakeInputUpdate` was called w/ a betId that is currently in focus of the
                // input/keyboard
                val isFocusedInput = keyboardOperator.isFocusedFor(betId = input.betIds.firstOrNull().orEmpty())

                // With no bet ids the empty-string id is checked. When the first id owns the
                // keyboard focus, the change goes through the keyboard draft so the draft and the
                // bet stay in step. SET becomes a forced value and INCREMENT an increment of the
                // parsed amount.
                if (isFocusedInput) {
                    val updateKeyboard: KeyboardInputAction =
                        when (input.stakeUpdateType) {
                            StakeUpdateType.SET -> KeyboardInputAction.ForceUpdate(parsedInputValue)
                            StakeUpdateType.INCREMENT -> KeyboardInputAction.Increment(parsedInputValue)
                        }
                    keyboardOperator.keyboardInput(updateKeyboard)
                } else {
                    // If the bet is not focused, the amount is sent directly as a wager or to-win
                    // stake update for all given ids, using the same SET or INCREMENT type.
                    when (input.type) {
                        StakeInputType.WAGER -> {
                            BetslipUpdate.StakeUpdate.WagerUpdate(
                                StakeUpdateData(
                                    parsedInputValue,
                                    input.stakeUpdateType
                                ),
                                input.betIds
                            )
                        }

                        StakeInputType.TO_WIN -> {
                            BetslipUpdate.StakeUpdate.ToWinUpdate(
                                StakeUpdateData(
                                    parsedInputValue,
                                    input.stakeUpdateType
                                ),
                                input.betIds
                            )
                        }
                    }.also {
                        betSlipOperator.sendUpdate(it)
                    }
                }
            }

            is BetslipActionInput.ShowModal -> {
                // Builds the consumer modal from the input's view data and actions, with
                // closeAction taken from input.secondaryAction.
                consumer(
                    BetslipAction.ShowModal(
                        viewData = input.viewData,
                        primaryAction = input.primaryAction,
                        secondaryAction = input.secondaryAction,
                        closeAction = input.secondaryAction,
                    ),
                )
            }

            is BetslipActionInput.Navigate -> {
                // On Android only, the slip is first moved to preview, then the navigation is
                // emitted. On other platforms just the navigation goes out.
                if (NativeExtensionsAndroid.isAndroidPlatform()) {
                    consumer(BetslipAction.TransitionToPreview)
                }
                consumer(BetslipAction.Navigate(input.path))
            }

            is BetslipActionInput.UpdateOddsPreference -> {
                // Runs in the scope because updatePreference is called from a coroutine here. The
                // change is recorded as coming from a prompt, which matches the odds-changed modal
                // whose primary action produces this input.
                scope.launch {
                    preferenceActions.updatePreference(
                        data = AccountPreferenceData.BetPlacementOddsChange(input.preference),
                        initiatedFrom = AccountPreferenceInitiatedFrom.PROMPT,
                    )
                }
            }

            is BetslipActionInput.ClientBetslipInput -> {
                // Analytics are handled through actionAnalytics above
            }

            is BetslipActionInput.NoAction -> {
                // Do nothing
            }

            is BetslipActionInput.FullScreenTabSelected -> {
                // Switches the customer's tab and then hides the keyboard, so an open stake field
                // does not stay open across tabs.
                customer.handleUpdate(CustomerUpdate.TabUpdate(input.tab))
                keyboardVisibilityOperator.hideKeyboard()
            }

            is BetslipActionInput.ButtonSelected -> {
                // do nothing
            }

            is BetslipActionInput.ClearStake -> {
                // sendUpdateNow gets a one-element array clearing this bet's wager. The keyboard
                // draft is cleared only after that call returns inside the coroutine.
                scope.launch {
                    betSlipOperator.sendUpdateNow(
                        arrayOf(BetslipUpdate.ClearWagers(listOf(input.betId)))
                    )
                    keyboardOperator.clear()
                }
            }

            is BetslipActionInput.InputDeselected -> {
                // Do Nothing
            }

            is BetslipActionInput.InputCleared -> {
                // Do Nothing
            }

            is BetslipActionInput.ToggleStakeAll -> {
                // Flips stake-all. FinishInput reads the flag later, and InputSelected resets it.
                stakeAllOperator.toggle()
            }

            // Sets the never_show_bonus_bet_modal value to true if the switch was switched when the
            // Modal is closed
            is BetslipActionInput.PartialBonusBetModalClosed -> {
                // The "never show" flag is stored only when the checkbox is checked at close time.
                // An unchecked close writes nothing, so the cache stays as it was.
                if (bonusBetCheckboxToggleOperator.valueSnapshot) {
                    bonusBetModalCache.putItem(
                        true,
                        "never_show_bonus_bet_modal",
                        Long.MAX_VALUE,
                    )
                }
            }

            is BetslipActionInput.TogglePartialBonusBetModalCheckbox -> {
                // toggle bonusBetCheckboxToggleOperator value
                bonusBetCheckboxToggleOperator.toggle()
                // rebuild the modal with the updated checked value
                val metadata =
                    BonusBetsModalHelper.createViewData(bonusBetCheckboxToggleOperator.valueSnapshot)
                // This object serves as both the primary and the close action of the rebuilt
                // modal, so either way out runs the checkbox check above.
                val noAction = BetslipActionInput.PartialBonusBetModalClosed
                // show the updated modal; closing it stores the checkbox value, the checkbox toggles again
                consumer(
                    BetslipAction.ShowModal(
                        metadata,
                        noAction,
                        null,
                        noAction,
                        BetslipActionInput.TogglePartialBonusBetModalCheckbox,
                    )
                )
            }

            // The max bets modal's primary button only expands the slip to full screen.
            BetslipActionInput.MaxBetsModalPrimaryAction -> {
                consumer(BetslipAction.TransitionToFullScreen(
                    initiatedThrough = "max_bets_modal",
                    gesture = "tap"
                ))
            }

            is BetslipActionInput.StakeAll -> {
                // Gets all eligible `stakeAll` bet ids to update
                val stakeAllEligibleBets = customer.currentBets.bets.filter { it.canStakeAll }.map { it.id }

                // Parse the input string to a double
                val parsedStakeAmount = input.value.toDoubleOrNull()

                // Every eligible bet gets the same SET amount. An unparseable value becomes 0.0,
                // which sets those stakes to zero. For example "12.5" with two eligible bets sets
                // both to 12.5.
                betSlipOperator.sendUpdate(
                    BetslipUpdate.StakeUpdate.WagerUpdate(
                        data = StakeUpdateData(
                            amount = parsedStakeAmount ?: 0.0,
                            type = StakeUpdateType.SET
                        ),
                        betIds = stakeAllEligibleBets,
                    ),
                )
            }
            is BetslipActionInput.SelectionShown -> {
                // do nothing
            }

            is BetslipActionInput.DebugStakeIncrement -> {
                // Each id in actions.betIds gets its own INCREMENT update of 5.0, so a bet at 10.0
                // goes to 15.0 and three bets mean three sendUpdate calls.
                val stakeToIncrement = 5.0
                actions.betIds.forEach { betId ->
                    betSlipOperator.sendUpdate(
                        BetslipUpdate.StakeUpdate.WagerUpdate(
                            data = StakeUpdateData(
                                amount = stakeToIncrement,
                                type = StakeUpdateType.INCREMENT
                            ),
                            betId = betId
                        )
                    )
                }
            }

            is BetslipActionInput.InputCursorMove -> {
                // Passes the new cursor index to the shared keyboard draft.
                keyboardOperator.updateCursorPosition(input.index)
            }
        }
    }

    private inline fun <reified R> WagerFailure.containsError(): Boolean {
        return errors.map { it.error }.filterIsInstance<R>().isNotEmpty()
    }

    /**
     * Text for the overlay shown as soon as placement starts: a heading and a body line. A new
     * instance is built on each call.
     */
    private fun getBetPlacedLoadingViewData(): BetslipLoadingOverlayViewData {
        return BetslipLoadingOverlayViewData(
            textItems =
                listOf(
                    "Placing Your Bet".asTextItemViewData(
                        typography = Typography.H5,
                    ),
                    "This will only take a moment".asTextItemViewData(
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF",
                    ),
                ),
        )
    }

    /**
     * Overlay shown while an overask is pending. It replaces the placing overlay through a second
     * ShowLoading and stays until a later placement result dismisses it or shows the receipt.
     */
    private fun getOveraskViewData(): BetslipLoadingOverlayViewData {
        return BetslipLoadingOverlayViewData(
            textItems =
                listOf(
                    "Bet Under Review".asTextItemViewData(
                        typography = Typography.H5,
                    ),
                    (
                        "Your bet amount requires confirmation by a member of our trading team. " +
                            "This screen will update shortly. Do not exit the app."
                    ).asTextItemViewData(
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF",
                    ),
                ),
        )
    }

    /**
     * Maps each analytics input to exactly one delegate call, passing the input's fields through
     * unchanged.
     */
    private fun handleAnalyticsInput(input: ActionAnalyticInput) {
        when (input) {
            is ActionAnalyticInput.BetslipInitiated -> {
                betslipAnalyticsDelegate.betslipInitiated(
                    input.intiatedThrough,
                    input.gesture,
                )
            }

            is ActionAnalyticInput.QuickBetInitiated -> {
                betslipAnalyticsDelegate.quickbetInitiated(
                    input.intiatedThrough,
                    input.gesture,
                )
            }

            is ActionAnalyticInput.BetslipPreviewInitiated -> {
                betslipAnalyticsDelegate.betslipPreviewInitiated(
                    input.intiatedThrough,
                    input.gesture,
                )
            }

            is ActionAnalyticInput.ModalClosed -> {
                // Only closes of the modal with this id are tracked. It is the id the odds-changed
                // branch of handleWagerFailure gives its modal, and that modal's close action
                // sends a ModalClosed with the same id.
                if (input.id ==
                    "firstTimeOddsChangeModal"
                ) {
                    betslipAnalyticsDelegate.trackOddsChangeModalClosed()
                }
            }

            is ActionAnalyticInput.NavigationLinkTapped -> {
                betslipAnalyticsDelegate.trackLinkNavigationTapped(input.navigatingFrom, input.navigatingTo)
            }

            is ActionAnalyticInput.PreBetPlacementError -> {
                betslipAnalyticsDelegate.preBetPlacementError(input.buttonState)
            }

            is ActionAnalyticInput.SelectionsShown -> {
                // The selection id list is spread into the delegate's vararg parameter.
                betslipAnalyticsDelegate.selectionsShown(*input.selectionIds.toTypedArray())
            }

            is ActionAnalyticInput.SeeAllPromosToggled -> {
                betslipAnalyticsDelegate.seeAllPromosToggled(input.visibleOffers, input.isExpanded)
            }

            is ActionAnalyticInput.PromoSelected ->
                betslipAnalyticsDelegate.promoSelected(
                    input.metadata,
                    input.customerTogglingOn,
                )

            is ActionAnalyticInput.BetslipTabTapped -> {
                betslipAnalyticsDelegate.betslipTabTapped(input.tabName, input.allBetsCountData)
            }
        }
    }

    /**
     * The when runs its checks top to bottom and stops at the first match, so only one modal is
     * shown per failure. For example, a failure with both OddsChanged and Unknown errors shows
     * only the odds prompt. If no listed error type is present nothing happens beyond the
     * dismissal and haptic already emitted.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun handleWagerFailure(failure: WagerFailure) {
        when {
            // Self stake limit has top priority. Only the first such error is passed to the
            // messaging use case, as a one-element list, and its message becomes the modal
            // description.
            failure.errors.map { it.error }.filterIsInstance<BetPlacementError.SelfStakeLimit>().isNotEmpty() -> {
                failure.errors.map { it.error }
                    .filterIsInstance<BetPlacementError.SelfStakeLimit>()
                    .firstOrNull()
                    ?.let { selfStakeLimit ->
                        val modalMessage =
                            createErrorMessagingFromPlacementUseCase(selfStakeLimit.asList()).message

                        val metadata =
                            ModalViewData(
                                title = "Bet Cannot be Placed",
                                description = modalMessage,
                                button =
                                    ButtonTemplates(
                                        "viewBetslipId",
                                    ).active("View Betslip"),
                            )
                        // The button sends a Transition to full screen back through handleAction.
                        // If parlay bets are present, that branch also switches to the Parlay tab.
                        consumer(
                            BetslipAction.ShowModal(
                                metadata,
                                primaryAction =
                                    BetslipActionInput.Transition(
                                        BetslipAction.TransitionToFullScreen(
                                            initiatedThrough = "error_modal",
                                            gesture = "tap"
                                        ),
                                    ),
                            ),
                        )
                    }
            }
            // When we receive a OddsChanged error, bring up a modal asking if the customer wants to enable
            // auto-accept of favorable odds. The modal is only shown when the `show_accept_odds_modal` cache
            // key has not been set to `false` yet and the customer's odds change preference is ALWAYS_ASK.
            // Once the modal has been shown, a `false` value is set on the `show_accept_odds_modal` cache key,
            // removing any future modal displays.
            failure.errors.map { it.error }.filterIsInstance<BetPlacementError.OddsChanged>().isNotEmpty() -> {
                // The cache read and the preference lookup run in a coroutine, so this modal can
                // appear after handleWagerFailure has already returned.
                scope.launch {
                    val cacheShowAcceptOddsModal =
                        wagerCacheStore.getCacheOrNull(
                            Boolean::class,
                            ACCEPT_ODDS_MODAL_CACHE_ID,
                        ) ?: true

                    // A failed or missing preference gives null, which is not ALWAYS_ASK. In that
                    // case the modal is skipped and the cache is left unwritten.
                    val accountPreferenceEnabled =
                        preferenceActions.getOddsChangeAccountPreference().getOrNull()?.acceptance == OddsChangeAcceptanceType.ALWAYS_ASK
                    // Example: no cache entry (defaults to true) and preference ALWAYS_ASK gives
                    // true, so the modal is shown. Any stored false blocks it.
                    val shouldShowModal = cacheShowAcceptOddsModal && accountPreferenceEnabled
                    if (shouldShowModal) {
                        // The false flag is written before the modal is emitted. Its length is
                        // Int.MAX_VALUE milliseconds, about 24.8 days.
                        wagerCacheStore.putItem(
                            item = false,
                            cacheId = ACCEPT_ODDS_MODAL_CACHE_ID,
                            cacheLengthMs = Int.MAX_VALUE.toLong(),
                        )
                        // The primary button sets the odds preference to ALWAYS_ACCEPT_HIGHER. The
                        // secondary button opens betslip settings and records a link tap. The
                        // close action is a no-op input that only carries the modal-closed
                        // analytics.
                        consumer(
                            BetslipAction.ShowModal(
                                viewData =
                                    ModalViewData(
                                        id = "firstTimeOddsChangeModal",
                                        title = "Odds have changed",
                                        htmlDescription =
                                            "The odds changed while your bet was processing. You'll need to place this bet again.<br><br>Would you like to " +
                                                "automatically accept higher odds in the future? Higher odds work in your favor and " +
                                                "mean a winning bet pays more.",
                                        button =
                                            ButtonTemplates(
                                                "automaticallyAcceptHigherOdds",
                                            ).active("Automatically accept favorable odds"),
                                        secondaryButton =
                                            ButtonTemplates(
                                                "betslipSettingsId",
                                            ).textOnlyActive("See all betslip settings"),
                                    ),
                                primaryAction = BetslipActionInput.UpdateOddsPreference(OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER),
                                secondaryAction =
                                    BetslipActionInput.Navigate(
                                        path =
                                            NavigationPath.BetslipSettings(),
                                        actionAnalytics =
                                            ActionAnalyticInput.NavigationLinkTapped(
                                                navigatingFrom =
                                                    NavigationPage.ODDS_PROMPT.pageName,
                                                navigatingTo = NavigationPage.BET_SETTINGS.pageName,
                                            ),
                                    ),
                                closeAction =
                                    BetslipActionInput.ClientBetslipInput(
                                        ActionAnalyticInput.ModalClosed("firstTimeOddsChangeModal"),
                                    ),
                            ),
                        )
                    }
                }
            }
            // The max payout modal uses fixed text, and its button sends the same full-screen
            // transition as the self stake limit case.
            failure.errors.map { it.error }.filterIsInstance<BetPlacementError.MaxBetLimit>().isNotEmpty() -> {
                val metadata =
                    ModalViewData(
                        title = "Bet Cannot be Placed",
                        description =
                            "Per our house rules, you have reached the maximum payout limit " +
                                "that our app can support. Please reduce your wager amount to " +
                                "place this bet.",
                        button =
                            ButtonViewData(
                                id = "viewBetslipId",
                                primary = "View Betslip",
                                backgroundColor = "#FFFFFF",
                                isActive = true,
                            ),
                        topText = "Bet Cannot be Placed",
                    )
                // The primary action is routed through handleAction's Transition branch, the same
                // path as the self stake limit modal.
                consumer(
                    BetslipAction.ShowModal(
                        metadata,
                        primaryAction =
                            BetslipActionInput.Transition(
                                BetslipAction.TransitionToFullScreen(
                                    initiatedThrough = "error_modal",
                                    gesture = "tap"
                                ),
                            ),
                    ),
                )
            }

            // The location failure modal takes its HTML body from BetslipConstants, with an empty
            // plain description.
            failure.errors.map { it.error }.filterIsInstance<BetPlacementError.LocationErrorData>().isNotEmpty() -> {
                val metadata =
                    ModalViewData(
                        title = "Cannot Verify Location",
                        description = "",
                        htmlDescription = BetslipConstants.LOCATION_ERROR_DESC_HTML,
                        button =
                            ButtonViewData(
                                id = "locationErrorBtn",
                                primary = "Verify location",
                                backgroundColor = "#FFFFFF",
                                isActive = true,
                            ),
                        topText = "Cannot Verify Location",
                    )
                // The button goes through handleAction's Navigate branch, so on Android the slip
                // moves to preview before the geo error screen opens.
                consumer(
                    BetslipAction.ShowModal(
                        metadata,
                        primaryAction =
                            BetslipActionInput.Navigate(
                                NavigationPath.GeoErrorScreen(),
                            ),
                    ),
                )
            }

            // The Unknown error modal's button navigates to customer support through the same
            // Navigate branch.
            failure.errors.map { it.error }.filterIsInstance<BetPlacementError.Unknown>().isNotEmpty() -> {
                val metadata =
                    ModalViewData(
                        title = "Something Went Wrong",
                        description = "We are unable to place this bet. Please contact customer support to continue.",
                        button =
                            ButtonViewData(
                                id = "contactSupportId",
                                primary = "Contact support",
                                backgroundColor = "#FFFFFF",
                                isActive = true,
                            ),
                        topText = "Something Went Wrong",
                    )
                consumer(
                    BetslipAction.ShowModal(
                        metadata,
                        primaryAction =
                            BetslipActionInput.Navigate(
                                NavigationPath.CustomerSupport(),
                            ),
                    ),
                )
            }
            // Lowest priority: checked only when none of the earlier error types are present.
            failure.errors.map { it.error }.filterIsInstance<BetPlacementError.NonEquivalentTotalPrice>().isNotEmpty() -> {
                val metadata =
                    ModalViewData(
                        title = "Something went wrong",
                        description = "Please clear your betslip, re-add your selections, and try again.",
                        button =
                            ButtonViewData(
                                id = "nonEquivalentTotalPriceId",
                                primary = "Close",
                                backgroundColor = "#FFFFFF",
                                isActive = true,
                            ),
                        topText = "Something went wrong",
                    )
                // The Close button sends NoAction, which handleAction ignores. Only analytics
                // would run, and this input carries none.
                consumer(
                    BetslipAction.ShowModal(
                        metadata,
                        primaryAction =
                            BetslipActionInput.NoAction,
                    ),
                )
            }
        }
    }

    /**
     * Shown when an overask expires. The single button sends NoAction, so tapping it triggers
     * nothing further in handleAction.
     */
    private fun showOveraskExpiredModal() {
        val modalViewData =
            ModalViewData(
                title = "Something Went Wrong",
                description = "There was an error while processing your bet, go to My Bets to check the status.",
                button = ButtonTemplates(id = "").active("Got it"),
            )

        // Like the other failure modals, this one leaves the choice of secondary and close actions
        // to BetslipAction.ShowModal's defaults.
        consumer(
            BetslipAction.ShowModal(
                modalViewData,
                primaryAction = BetslipActionInput.NoAction,
            ),
        )
    }
}
