/*
 * Turns one event's betslip into a stream of loaded screen states for the lightning bets panel,
 * along with the sheet shown after a placement or when a parlay's legs are opened. Account
 * balances, panel visibility, the event's bet inventory and the user's bet selection are combined
 * into one stream. From that, a single active bet is chosen, and its wager section, sheet state
 * and animated bet stream are subscribed to. Each emission from those is rendered through
 * createScreenData, which calls createSheetData. Choosing an active bet also stores its wager
 * status operator in a mutable field, so statusOperator reflects the bet most recently chosen by a
 * running collection.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.customers.CustomerType
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOddsAcceptanceState
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.ParlayBetState
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.betslip.core.domain.usecases.FancashAnimationUseCase
import com.welbezo.shared.betslip.core.domain.usecases.OddsAnimationUseCase
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.Quadruple
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.combineLoaded
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.extensions.toLocalDateTime
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.errors.CreateErrorMessagingFromPlacementUseCase
import com.welbezo.shared.feature.betslip.core.generators.parlay.BetUiContext
import com.welbezo.shared.feature.betslip.core.generators.parlay.ParlayBetInfoProvider
import com.welbezo.shared.feature.betslip.core.generators.parlay.getTitleText
import com.welbezo.shared.feature.betslip.core.models.BetslipWagerSection
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.feature.betslip.core.providers.FancashActionProvider
import com.welbezo.shared.feature.betslip.core.providers.StakeContainerProvider
import com.welbezo.shared.feature.betslip.core.providers.StraightBetInfoProvider
import com.welbezo.shared.feature.betslip.core.providers.WagerSectionProvider
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.BetslipCoreQuickBetPresets
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.transformLatest

/**
 * The eventId fixes which single-event customer invoke reads its inventory from. quickBetPresets
 * is a function rather than a value, so the presets are read again each time a screen is built.
 */
class DefaultLightningBetsProvider(
    private val sdk: BetslipCoreSdk,
    private val eventId: String,
    private val walletBalanceActions: WalletBalanceDomainActions,
    private val fancashDomainActions: FanCashUpdatesDomainActions,
    private val straightBetInfoProvider: StraightBetInfoProvider = StraightBetInfoProvider.default,
    private val fancashActionProvider: FancashActionProvider = FancashActionProvider.default,
    private val parlayBetInfoProvider: ParlayBetInfoProvider = ParlayBetInfoProvider.default,
    private val stakeContainerProvider: StakeContainerProvider = StakeContainerProvider.default,
    private val quickBetPresets: () -> BetslipCoreQuickBetPresets,
    private val createErrorMessaging: CreateErrorMessagingFromPlacementUseCase,
    private val scope: CoroutineScope,
) : LightningBetsProvider {

    /**
     * Stays null until a collection of invoke's flow has chosen an active bet. Each later emission
     * that re-runs the active-bet step replaces it with a fresh operator. When the betslip becomes
     * empty it keeps the last operator it held.
     */
    private var wagerStatusOperator: WagerStatusOperator? = null
    override val statusOperator: WagerStatusOperator?
        get() = wagerStatusOperator

    /**
     * Emits Unavailable first, then one value for every emission of either source. It is Loaded
     * only when combineLoaded finds both the fancash update and the wallet balance loaded;
     * otherwise it is Unavailable again.
     */
    private fun getAccountMetadata(): Flow<LightningAccountMetadata> = flow {
        // The outer combine in invoke emits nothing until every source has emitted once, so this
        // initial value lets the screen render before the balances arrive.
        emit(LightningAccountMetadata.Unavailable)
        // combine waits for both the wallet and fancash flows to emit at least once, then
        // recomputes on each emission of either.
        val loadedResult = combine(
            walletBalanceActions.walletBalance,
            fancashDomainActions.fancashUpdates,
        ) { walletBalance, fancashUpdate ->
            combineLoaded(fancashUpdate, walletBalance) { update, data ->
                LightningAccountMetadata.Loaded(
                    cashBalance = data.playableBalance.formatToCurrency(),
                    fancashBalance = update.fanCash.formatToCurrencyFloat(),
                    action = LightningBetsInputAction.ShowMyBets
                )
            }.getOrNull() ?: LightningAccountMetadata.Unavailable
        }
        // Suspends here for as long as the combined balance flow keeps emitting.
        emitAll(loadedResult)
    }

    /**
     * The customer, the account flow and the inventory subscription are obtained when invoke is
     * called, not when the returned flow is collected. A fresh per-bet pipeline is built inside
     * transformLatest each time the outer combination emits.
     */
    override operator fun invoke(
        betSelected: StateFlow<LightningBetSelection>,
        sheetData: StateFlow<LightningBetsSheetCreation>,
        isVisible: Flow<Boolean>,
    ): Flow<ViewState<LightningBetsScreenData, Unit>> {
        // This customer is scoped to the whole event and supplies the list of bets; per-bet
        // updates come from a separate single-bet customer further down.
        val customer = sdk.getCustomer(CustomerType.SingleEvent(eventId))
        val accountMetadata = getAccountMetadata()
        // Only inventory emissions that change the item count pass through. For example, going
        // from 2 to 3 items rebuilds the chain, while an odds change with the count still at 2 is
        // dropped here, because those updates arrive through observeDomainBet instead.
        val subscription = customer.observeStoreInventory()
            .distinctUntilChangedBy { it.betslipItems.size }
        // The outer combine needs account metadata, visibility and the reduced bets/selection pair
        // to have each emitted once. After that, any one of them re-runs the whole transformLatest
        // block below.
        return combine(
            accountMetadata,
            isVisible,
            combine(subscription, betSelected) { bets, selection -> bets to selection }
                .runningReduce { previous, next ->
                    // When the number of straight bets changes, select the last straight bet
                    val previousBets = previous.first.betslipItems.filterIsInstance<DomainBetItem.StraightBetItem>()
                    // runningReduce passes the first pair through unchanged. After that, previous
                    // is the last reduced output, whose inventory is the previous raw inventory,
                    // so the comparison is between consecutive inventories.
                    val nextBets = next.first.betslipItems.filterIsInstance<DomainBetItem.StraightBetItem>()
                    // Only straight bets are counted. Adding or removing a parlay changes the
                    // total size, which passes the filter above, but it leaves the straight count
                    // equal, so the user's selection is kept.
                    val changed = previousBets.size != nextBets.size
                    // For example, going from 2 straight bets to 3 forces Selected with the third
                    // bet's id. Going from 1 to 0 straight bets yields NoneSelected, and the
                    // active bet then falls back to the first remaining item. A later selection
                    // emission with unchanged counts replaces this forced choice.
                    if (changed) {
                        next.first to (nextBets.lastOrNull()?.let {
                            LightningBetSelection.Selected(it.id)
                        } ?: LightningBetSelection.NoneSelected)
                    } else {
                        // With unchanged counts, the selection coming from betSelected is used as
                        // given.
                        next
                    }
                },
        ) { loadedAccount, isVisible, (bets, nextSelection) ->
            Quadruple(
                loadedAccount,
                isVisible,
                bets,
                nextSelection
            )
        }
            .transformLatest { (metadata, isVisible, betsCollection, nextSelection) ->
                val bets = AvailableLightningBets(
                    betslipItems = betsCollection.betslipItems.filterIsInstance<DomainBetItem>(),
                )
                // NoneSelected, or a Selected id that is no longer in the inventory (for example,
                // a bet that was just removed), both fall back to the first item. activeBet is
                // therefore null only when the inventory is empty.
                val activeBet: DomainBetItem? = when (nextSelection) {
                    LightningBetSelection.NoneSelected -> {
                        bets.betslipItems.firstOrNull()
                    }

                    is LightningBetSelection.Selected -> {
                        bets.betslipItems.find { it.id == nextSelection.betId }
                            ?: bets.betslipItems.firstOrNull()
                    }
                }
                // Empty inventory: emit the "No bets selected" screen and skip the per-bet
                // subscriptions entirely.
                if (activeBet == null) {
                    emit(
                        noBetsScreenData(metadata, isVisible).toLoadedViewState()
                    )
                    // Returning here leaves wagerStatusOperator holding whatever operator was
                    // stored before.
                    return@transformLatest
                }
                // A single-bet customer gives a stream of just the active bet, so changes to its
                // odds and fancash reach the screen without changing the inventory count.
                val betCustomer = sdk.getCustomer(CustomerType.SingleBet(activeBet.id))
                // A new operator is requested and stored on every run of this block, even when the
                // same bet stays active. transformLatest cancels the previous run's emitAll, so
                // only the newest operator's section is collected.
                val sectionOperator = WagerSectionProvider.default(
                    sdk.getWagerStatusOperator(CustomerType.SingleBet(activeBet.id))
                        .also { wagerStatusOperator = it }
                )
                // activeBet was taken from this same list, so indexOf finds it. For example, with
                // 3 items and the first active, index is 0, previousBet is null and nextBet is the
                // second item.
                val index = bets.betslipItems.indexOf(activeBet)
                val previousBet = bets.betslipItems.getOrNull(index - 1)
                val nextBet = bets.betslipItems.getOrNull(index + 1)
                // Suspends here until the next outer emission cancels it. The combine needs the
                // section, the sheet state and the animated bet stream to have each emitted once
                // before the first screen appears.
                emitAll(
                    combine(
                        sectionOperator(
                            location = BetPlacementLocation.LIGHTNING_BETS,
                            layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                        ),
                        sheetData,
                        OddsAnimationUseCase
                            .listenForOddsChangeAnimationsWithDomainBets(
                                betCustomer.observeDomainBet(activeBet)
                            ).let {
                                // The fancash animation wrapper is applied to the stream already
                                // wrapped for odds animations, so both kinds of change are
                                // reflected on the same active-bet stream.
                                FancashAnimationUseCase.listenForFanCashChangeAnimationsWithDomainBets(
                                    it
                                )
                            }
                    ) { section, sheetCreation, domainBetItem ->
                        Triple(section, domainBetItem, sheetCreation)
                    }.mapLatest { (section, domainBetItem, sheetCreation) ->
                        createScreenData(
                            domainBetItem = domainBetItem,
                            betCount = bets.betslipItems.size,
                            currentIndex = index + 1,
                            previousBet = previousBet?.bet,
                            nextBet = nextBet?.bet,
                            wager = section,
                            isVisible = isVisible,
                            accountMetadata = metadata,
                            sheetData = createSheetData(
                                sheetCreation, bets
                            )
                        ).toLoadedViewState()
                    }
                )
            }
    }

    /**
     * Builds the full screen for one active bet. The providers and quickBetPresets supply the bet
     * header, stake input, fancash row and preset buttons. currentIndex is 1-based, and
     * previousBet/nextBet are the neighbours in inventory order, used for the switcher and for
     * choosing the next selection after a delete.
     */
    private fun createScreenData(
        domainBetItem: DomainBetItem,
        betCount: Int,
        currentIndex: Int,
        previousBet: AvailableBet?,
        nextBet: AvailableBet?,
        wager: BetslipWagerSection,
        isVisible: Boolean,
        accountMetadata: LightningAccountMetadata?,
        sheetData: LightningBetsSheetData,
    ): LightningBetsScreenData {
        // Parlays get a tappable summary of their legs that opens the legs sheet. Straight bets
        // get only a title, subtitle and odds, with no bet action.
        val asset = when (domainBetItem) {
            is DomainBetItem.ParlayBetItem -> {
                // Title, subtitle and odds for a parlay come from the provider's reading of the
                // whole parlay item.
                val metadata = parlayBetInfoProvider(domainBetItem)
                // The leg summary is each leg's "selection market" text joined with " | ". For
                // example, legs "Team A Moneyline" and "Over 5.5 Total" give "Team A Moneyline |
                // Over 5.5 Total", followed by a right caret icon.
                LightningBetsMetadata(
                    title = metadata.title,
                    subtitle = metadata.subtitle,
                    betAction = LightningBetsMetadataAction(
                        text = domainBetItem.legs
                            .joinToString(separator = " | ") {
                                "${it.bet.betSelectionData.title} ${it.bet.betMarketData.title}"
                            }.asTextGroupViewData(
                                typography = Typography.P4,
                                endIcon = IconViewData.Local(CommonIcon.RIGHT_CARET, IconDimensions(6.0))
                            ),
                        action = LightningBetsInputAction.ShowLegs(domainBetItem.id)
                    ),
                    odds = metadata.oddsStatusViewData
                )
            }

            is DomainBetItem.PreviewBetItem -> TODO()
            is DomainBetItem.StraightBetItem -> {
                // A null parlay type in the context marks this as a standalone straight bet. The
                // legs sheet passes the parlay's type here instead.
                val metadata = straightBetInfoProvider.buildForLightningBets(
                    straightBet = domainBetItem.bet,
                    context = BetUiContext(null)
                )
                LightningBetsMetadata(
                    title = metadata.title,
                    subtitle = metadata.subtitle,
                    odds = metadata.oddsStatusViewData
                )

            }
        }

        // No applied offer is passed, so the stake container is built from the bet's stake and
        // current status alone.
        val wagerViewData = stakeContainerProvider(
            betStake = domainBetItem.bet.betStake,
            betId = domainBetItem.id,
            betStatus = domainBetItem.bet.status,
            appliedOffer = null,
        ).wagerInputViewData

        // Quick bet buttons are still built for inactive bets but are hidden.
        val quickBetsIsActive = domainBetItem.bet.status == BetStatus.ACTIVE
        // At most the first three presets become buttons, and fewer if fewer exist. Each one sets
        // the bet's WAGER input to that preset's amount.
        val presets = quickBetPresets()
        val quickBets = LightningBetsQuickBets(
            isVisible = quickBetsIsActive,
            bets = presets.presets.take(3).map {
                ButtonTemplates("").active(
                    text = it.display,
                    buttonLayout = ButtonLayout.NAVIGATE_TINY_GREEDY_PADDING,
                    primaryTypography = Typography.P3_SemiBold
                ).withAction(
                    LightningBetsInputAction.QuickBetWagerUpdate(
                        betId = domainBetItem.id,
                        type = FocusStakeInputType.WAGER,
                        amount = it.amount
                    )
                )
            }
        )

        // When the wager section supplies no button, a "Done" button with NoAction takes its
        // place.
        val wagerButton = ButtonWithAction<BetslipActionInput>(
            button = ButtonTemplates().active(text = "Done"),
            action = BetslipActionInput.NoAction
        ).let { defaultButton -> wager.wagerButton ?: defaultButton }

        // The section button's appearance is kept, but only a PlaceBet action carries over,
        // retargeted to this bet's id. Every other action, including the default NoAction, becomes
        // a lightning NoAction.
        val wagerSection = LightningBetsWagerButton(
            wagerButton.button.withAction(
                action = when (wagerButton.action) {
                    is BetslipActionInput.PlaceBet -> LightningBetsInputAction.PlaceBet(domainBetItem.id)
                    else -> LightningBetsInputAction.NoAction
                }
            )
        )
        // The fancash row is built from this bet's fancash earn rate.
        val fancash = fancashActionProvider(domainBetItem.bet.fancashEarnRate, false, true)
        // The switcher is shown only with two or more bets. For example, at index 1 of 3 items the
        // text is "Bet 2 of 3", with left selecting the first bet and right the third. At either
        // end the missing neighbour gives a null action.
        val switcher = if (betCount > 1) {
            LightningSwitcherViewData(
                leftAction = previousBet?.let { LightningBetsInputAction.BetSelected(it.id) },
                rightAction = nextBet?.let { LightningBetsInputAction.BetSelected(it.id) },
                text = "Bet %s of %s".format(currentIndex, betCount).asTextItemViewData(
                    typography = Typography.P3_SemiBold
                )
            )
        } else {
            null
        }
        // Parlays cannot be deleted from here. Removing a straight bet names the previous bet as
        // the new selection, or the next one if there is no previous, or null when it is the only
        // bet.
        val deleteAction = when (domainBetItem) {
            is DomainBetItem.ParlayBetItem -> null
            is DomainBetItem.PreviewBetItem -> TODO()
            is DomainBetItem.StraightBetItem -> LightningBetsInputAction.RemoveBet(
                betId = domainBetItem.id,
                newSelection = previousBet?.id ?: nextBet?.id
            )
        }

        // The same deleteAction is exposed both inside the content and at the top level of the
        // screen data. Missing account metadata is shown as Unavailable.
        return LightningBetsScreenData(
            isVisible = isVisible,
            content = LightningBetsContent.BetsAvailable(
                LightningBetsAvailableViewData(
                    metadata = asset,
                    stakeInputViewData = wagerViewData,
                    stakeWithAction = StakeInputWithAction(
                        stakeInputViewData = wagerViewData,
                        action = LightningBetsInputAction.ShowOverlay(
                            StreamingBetslipOverlayInitData(
                                eventId = eventId,
                                betId = domainBetItem.id
                            )
                        ),
                        clearWagerAction = LightningBetsInputAction.ClearWager(domainBetItem.id)
                    ),
                    quickBets = quickBets,
                    wagerButton = wagerSection,
                    actionViewData = fancash,
                    deleteAction = deleteAction,
                    switcher = switcher,
                    sheetData = sheetData
                )
            ),
            accountMetadata = accountMetadata ?: LightningAccountMetadata.Unavailable,
            deleteAction = deleteAction
        )
    }


    /**
     * Maps the sheet request from sheetData into its view data. Placement results are built from
     * the request's own data, while the parlay legs sheet looks its parlay up in the current
     * inventory.
     */
    private fun createSheetData(
        creation: LightningBetsSheetCreation,
        availableBets: AvailableLightningBets
    ): LightningBetsSheetData {
        return when (creation) {
            is LightningBetsSheetCreation.WagerPlaced -> {
                // Only the first placed bet is described. When the list is empty, wagerPlacedData
                // is null and, since isParlay is then false, the finish button removes and
                // dismisses.
                val firstBet = creation.bets.firstOrNull()
                val bet = firstBet?.bet
                // Chooses the finish action below: parlays clear their wager, while straight bets
                // are removed.
                val isParlay = bet is AvailableBet.ParlayBet
                LightningBetsSheetData.WagerSuccess(
                    viewData = WagerSuccessViewData(
                        title = "Bet Placed".asTextItemViewData(
                            typography = Typography.P2_Strong
                        ),
                        subtitle = null,
                        wagerPlacedData = if (bet != null && firstBet != null) {
                            // Fills the Bet ID, Placed, Wager and Payout rows from the placement's
                            // wager data. If the placed time cannot be converted to a local
                            // date-time, the row reads "Now".
                            WagerPlacedData(
                                metadata = when (bet) {
                                    is AvailableBet.ParlayBet -> {
                                        // The parlay header is rebuilt from the placed bet's type,
                                        // leg count, odds and boost, with the state fixed to
                                        // Loaded and the status fixed to ACTIVE, rather than read
                                        // from a live bet stream.
                                        val metadata = parlayBetInfoProvider(
                                            parlayType = bet.type,
                                            legCount = bet.legIds.size,
                                            state = ParlayBetState.Loaded,
                                            odds = bet.odds,
                                            status = BetStatus.ACTIVE,
                                            boostPercentage = bet.boostPercentage
                                        )
                                        LightningBetsMetadata(
                                            title = metadata.title,
                                            subtitle = metadata.subtitle,
                                            odds = metadata.oddsStatusViewData
                                        )
                                    }

                                    is AvailableBet.StraightBet -> {
                                        // The odds shown are those recorded on the placement, with
                                        // no odds change and acceptance marked Accepted, so the
                                        // success sheet shows what was placed, not the current
                                        // price.
                                        val metadata = straightBetInfoProvider.buildForLightningBets(
                                            selectionName = bet.betSelectionData.title,
                                            marketName = bet.betMarketData.title,
                                            odds = BetSlipOdds(
                                                decimal = firstBet.wagerData.oddsData.decimal,
                                                american = firstBet.wagerData.oddsData.americanDisplay,
                                                oddsChangeState = BetslipOddsChangeState.None(),
                                                acceptance = BetOddsAcceptanceState.Accepted
                                            ),
                                            status = BetStatus.ACTIVE,
                                            context = BetUiContext(null)
                                        )
                                        LightningBetsMetadata(
                                            title = metadata.title,
                                            subtitle = metadata.subtitle,
                                            odds = metadata.oddsStatusViewData,
                                        )
                                    }
                                },
                                betPlacementId = TextGroupRowViewData(
                                    listOf(
                                        TextGroupViewData(
                                            text = "Bet ID:".asTextItemViewData(
                                                typography = Typography.P4_Strong
                                            )
                                        ),
                                        TextGroupViewData(
                                            text = firstBet.wagerData.placementId.asTextItemViewData(
                                                typography = Typography.P4
                                            )
                                        )
                                    )
                                ),
                                placedTime = TextGroupRowViewData(
                                    listOf(
                                        TextGroupViewData(
                                            text = "Placed:".asTextItemViewData(
                                                typography = Typography.P4_Strong
                                            )
                                        ),
                                        TextGroupViewData(
                                            text = (firstBet.wagerData.placedTime
                                                .toLocalDateTime()
                                                ?.format(
                                                    format = DateTimePatternFormat.DATE_TIME_COUPON_FORMAT
                                                ) ?: "Now").asTextItemViewData(
                                                typography = Typography.P4
                                            )
                                        )
                                    )
                                ),
                                stake = TextGroupRowViewData(
                                    listOf(
                                        TextGroupViewData(
                                            text = "Wager:".asTextItemViewData(
                                                typography = Typography.P4_Strong
                                            )
                                        ),
                                        TextGroupViewData(
                                            text = firstBet.wagerData.stake.formatToCurrency()
                                                .asTextItemViewData(
                                                    typography = Typography.P4
                                                )
                                        )
                                    )
                                ),
                                payout = TextGroupRowViewData(
                                    listOf(
                                        TextGroupViewData(
                                            text = "Payout:".asTextItemViewData(
                                                typography = Typography.P4_Strong
                                            )
                                        ),
                                        TextGroupViewData(
                                            text = firstBet.wagerData.potentialPayout.formatToCurrency()
                                                .asTextItemViewData(
                                                    typography = Typography.P4
                                                )
                                        )
                                    )
                                )
                            )
                        } else {
                            null
                        },
                        finishButton = if (isParlay) {
                            // Finishing a parlay's success sheet clears its wager and dismisses,
                            // using the bet id carried by the request.
                            ButtonTemplates("").active(
                                text = "Done",
                                buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                            ).withAction(LightningBetsInputAction.ClearWagerAndDismiss(creation.betId))
                        } else {
                            // Finishing a straight bet's success sheet removes that bet from the
                            // slip and dismisses.
                            ButtonTemplates("").active(
                                text = "Done",
                                buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                            ).withAction(LightningBetsInputAction.RemoveBetAndDismiss(creation.betId))
                        }
                    )
                )
            }

            // With no sheet requested, NoData is returned.
            LightningBetsSheetCreation.None -> {
                LightningBetsSheetData.NoData
            }

            is LightningBetsSheetCreation.WagerFailure -> {
                // The message text comes from createErrorMessaging applied to every error in the
                // failure, not just the first one.
                LightningBetsSheetData.WagerError(
                    viewData = LightningBetsWagerErrorViewData(
                        title = "Bet Placement Error".asTextItemViewData(
                            typography = Typography.P1_Strong
                        ),
                        notificationBoxViewData = NotificationBoxViewData(
                            id = "streaming-wager-error-notification",
                            backgroundColor = "#121212",
                            action = NotificationBoxAction.None,
                            text = TextItemViewData(
                                text = createErrorMessaging(creation.errors.map { it.error }).message,
                                typography = Typography.P3
                            ),
                            icon = NotificationIconViewData(
                                icon = CommonIcon.RED_WARNING,
                                dimensions = IconDimensions(16.0)
                            )
                        ),
                        finishButton = ButtonTemplates("").active(
                            text = "OK",
                            buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                        ).withAction(LightningBetsInputAction.DismissSheet)
                    )
                )
            }

            is LightningBetsSheetCreation.OveraskFailure -> {
                // An overask result shows the limited stake from the request, formatted as
                // currency, inside the sentence about the maximum wager.
                LightningBetsSheetData.WagerError(
                    viewData = LightningBetsWagerErrorViewData(
                        title = "Bet Placement Error".asTextItemViewData(
                            typography = Typography.P1_Strong
                        ),
                        notificationBoxViewData = NotificationBoxViewData(
                            id = "streaming-wager-error-notification",
                            backgroundColor = "#121212",
                            action = NotificationBoxAction.None,
                            text = TextItemViewData(
                                text = "Your bet has been reviewed. The maximium wager we can take for this bet is ${
                                    creation.limitedStake.formatToCurrency()
                                }",
                                typography = Typography.P3
                            ),
                            icon = NotificationIconViewData(
                                icon = CommonIcon.RED_WARNING,
                                dimensions = IconDimensions(16.0)
                            )
                        ),
                        finishButton = ButtonTemplates("").active(
                            text = "Ok",
                            buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                        ).withAction(LightningBetsInputAction.DismissSheet)
                    )
                )
            }

            is LightningBetsSheetCreation.ShowParlayLegs -> {
                // The id is looked up in the inventory passed in from invoke, so a parlay that has
                // since been removed, or an id that belongs to a straight bet, gives NoData
                // instead of a sheet.
                val parlayBet =
                    availableBets.betslipItems.firstOrNull { it.id == creation.betId } as? DomainBetItem.ParlayBetItem
                parlayBet?.let {
                    // The title is derived from the parlay type and its leg count. Each leg is
                    // built as a straight bet with the parlay's type as context.
                    LightningBetsSheetData.DisplayParlayLegs(
                        viewData = LightningBetsParlayLegsViewData(
                            title = it.bet.type.getTitleText(
                                it.bet.legIds.size
                            )
                                .asTextItemViewData(
                                    typography = Typography.P2_Strong
                                ),
                            legs = it.legs.map { leg ->
                                val metadata = straightBetInfoProvider.buildForLightningBets(
                                    straightBet = leg.bet,
                                    context = BetUiContext(parlayBet.bet.type)
                                )
                                // Each leg row carries only a title, subtitle and odds, with no
                                // action.
                                LightningBetsMetadata(
                                    title = metadata.title,
                                    subtitle = metadata.subtitle,
                                    odds = metadata.oddsStatusViewData
                                )
                            },
                            buttonWithAction = ButtonTemplates("").active(
                                text = "Done",
                                buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                            ).withAction(LightningBetsInputAction.DismissSheet)
                        )
                    )
                } ?: LightningBetsSheetData.NoData
            }
        }
    }

    /**
     * Builds the screen shown when the inventory is empty. It has no delete action and offers a
     * button that dispatches ShowMyBets. Missing account metadata again falls back to Unavailable.
     */
    private fun noBetsScreenData(
        accountMetadata: LightningAccountMetadata?,
        isVisible: Boolean,
    ): LightningBetsScreenData {
        return LightningBetsScreenData(
            isVisible = isVisible,
            content = LightningBetsContent.BetsUnavailable(
                viewData = LightningBetsUnavailableViewData(
                    title = "No bets selected".asTextItemViewData(
                        typography = Typography.P1_Strong
                    ),
                    subtitle = "Add bets by tapping on markets.".asTextItemViewData(
                        typography = Typography.P2
                    ),
                    button = ButtonTemplates("").active(
                        text = "View My Bets",
                        buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                    ).withAction(LightningBetsInputAction.ShowMyBets)
                )
            ),
            accountMetadata = accountMetadata
                ?: LightningAccountMetadata.Unavailable,
            deleteAction = null
        )
    }
}
