/*
 * Turns one snapshot of betslip, parlay and teaser data into a single `ViewState.Loaded` betslip
 * screen state and emits it once per call. It first prunes the interactor's stored parlay
 * expansion states to the parlays that still exist. It then builds parlay cards, straight cards
 * and teaser cards through the interactor's providers and use cases. Finally it assembles the
 * sections, tabs, wager button and transition state. A flag local to the call hands the FanCash
 * convert banner to only the first card that asks for it, so the build order (parlays before
 * straights) decides which card gets it.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.BetslipContentType
import com.welbezo.shared.betslip.BetslipTabViewData
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslip.StraightParlaySection
import com.welbezo.shared.betslip.StraightsViewData
import com.welbezo.shared.betslip.TeaserSection
import com.welbezo.shared.betslip.model.BetslipViewType
import com.welbezo.shared.betslip.repository.getOffersVisibilityKey
import com.welbezo.shared.betslip.usecase.BetOffers
import com.welbezo.shared.betslipparlay.model.ParlayItemViewData
import com.welbezo.shared.betslipparlay.model.ParlayLegContainerViewData
import com.welbezo.shared.betslipparlay.model.ParlayNonCombinableLegsContainer
import com.welbezo.shared.betslipparlay.model.ParlaysViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.toCoreFloat
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds a snapshot of the inputs to build from (`info`) and the interactor that supplies every
 * provider used here. The interactor is also the owner of the mutable parlay expansion state that
 * this class prunes.
 */
internal class BetslipViewDataCollector(
    private val info: DefaultBetslipInteractor.BetslipViewDataBuilderInfo,
    private val interactor: DefaultBetslipInteractor,
) {
    /**
     * Suspends only for the final emit. Each call builds everything from scratch and emits exactly
     * one `Loaded` state. Expansion is read from the `info` snapshot, not from the pruned
     * interactor value written below.
     */
    suspend fun collectBetslipViewData(
        stateFlowCollector: FlowCollector<ViewState<BetslipViewData, Unit>>,
        betslipActionInfoTransform: DefaultBetslipInteractor.BetslipActionInfoTransform,
    ) {
        // Unpacks the snapshot once, so every section below is built from the same data.
        val value = info
        val betslipData = value.betslipData
        val parlayData = value.parlayData
        val teasersData = value.teasersData
        val wagerButtonState = value.wagerButtonState
        val offers = value.offers
        val parlayExpandedStates = value.parlayExpandedStates

        // Sync parlay expanded states with actual parlay IDs
        val currentParlayIds = parlayData.parlays.map { it.id }
        // Keeps only pairs whose id is still a current parlay. For example, stored states
        // [(A,true),(B,false)] with current parlays [A] become [(A,true)], so entries for removed
        // parlays are dropped.
        val syncedParlayExpandedStates = interactor._parlayExpandedStates.value
            .filter { it.first in currentParlayIds }

        interactor._parlayExpandedStates.value = syncedParlayExpandedStates

        // Captured and mutated by the local function below, so it persists across the parlay loop
        // and the straight loop within this one call.
        var fancashBannerShown = false

        // The fancash banner is attached to the first item that asks for it only
        fun fanCashConvertBanner(): FanCashConvertBanner? {
            // With no banner in the snapshot, every caller gets null and the flag is left
            // untouched.
            val fancashBanner = info.fancashBanner ?: return null
            // The first caller gets the banner and sets the flag. Every later caller in this call
            // gets null. Parlays are built first, so the banner lands on the first parlay with at
            // least two legs, or else on the first straight. Teasers never ask for it.
            return if (!fancashBannerShown) {
                fancashBannerShown = true
                fancashBanner
            } else {
                null
            }
        }

        // Build parlay item view data
        val parlaysCovered = parlayData.parlays.mapNotNull { parlay ->
            val isExpanded = parlayExpandedStates.find { it.first == parlay.id }?.second ?: false
            // A parlay with no stored expansion entry counts as collapsed. The ids collected here
            // pick out the betslip selections that were left out of this parlay.
            val nonCombinableLegSelectionIds = parlay.noncombinableLegs.map { it.selectionId }
            // selections of the legs that cannot be combined into this parlay
            val nonCombinableLegsBetSlipData = betslipData.selections.filter { it.selection.id in nonCombinableLegSelectionIds }
            // Builds leg rows for the left-out selections using this parlay's SGP and power-parlay
            // flags. The rows keep the order of `betslipData.selections`.
            val betLegsDataForParlay = nonCombinableLegsBetSlipData.map {
                interactor.betLegItemViewDataProvider.getBetLegData(it, true, parlay.isSgp, parlay.isPowerParlay)
            }

            // Ids of the legs actually combined into this parlay.
            val legSelectionIds = parlay.legs.map { it.selectionId }
            // Parlays with fewer than two legs yield null and are dropped by `mapNotNull`. Their
            // non-combinable leg data is then not shown at all.
            val betslipParlayItem = if (legSelectionIds.size >= 2) {
                // Leg rows follow the betslip's selection order, not the order of `parlay.legs`.
                val betslipAppliedSelections = betslipData.selections.filter { it.selection.id in legSelectionIds }
                val betslipSelectionDataForParlay = betslipAppliedSelections.map {
                    interactor.betLegItemViewDataProvider.getBetLegData(it, true, parlay.isSgp, parlay.isPowerParlay)
                }
                // Event data comes from the first betslip selection that matches any leg. It is
                // null when none matches, and is used only for the header leg.
                val legEventData = betslipData.selections.find { it.selection.id in legSelectionIds }?.eventData

                // Returns the left (offer) and right (wager) action texts as a pair. The bet type
                // checks SGP first: a parlay flagged both SGP and power parlay is reported as
                // `SAME_GAME_PARLAY`. With no earn updates, a default
                // `FanCashEarnRateSourceData()` is used.
                val (bettingOfferAction, wagerButtonAction) = interactor.betActionProvider.invoke(
                    offers = offers,
                    appliedOffer = parlay.appliedBetOffer,
                    selectionId = parlay.id,
                    isQuickBet = false,
                    betType = if (parlay.isSgp) FanCashBetType.SAME_GAME_PARLAY else if (parlay.isPowerParlay) FanCashBetType.POWER_PARLAY else FanCashBetType.PARLAY,
                    fanCashEarnRateSourceData = betslipActionInfoTransform.fancashEarnUpdates ?: FanCashEarnRateSourceData(),
                    fanCashAnimations = betslipActionInfoTransform.betAnimations[parlay.id]?.fanCash,
                )
                // The single placement error for this parlay id. It is reused for the error
                // notification box and the offers use case.
                val error = betslipActionInfoTransform.placementError.getPlacementErrorForBetslipItem(parlay.id)

                // `toWin` falls back to 0.0f without a stake. The stake error is looked up by the
                // stake's own `selectionId`, falling back to the parlay id when there is no stake.
                ParlayItemViewData(
                    id = parlay.id,
                    oddsDisplay = interactor.oddsActions.getOddsDisplay(parlay.odds),
                    promoCount = null,
                    title = parlay.title,
                    eventTitle = parlay.eventData?.title ?: "",
                    wagerAmount = parlay.stake?.wagerAmount,
                    toWin = parlay.stake?.toWinAmount?.toCoreFloat() ?: 0.0f,
                    stakeContainer = interactor.stakeInputProvider.getParlayStakeInput(
                        parlayItemData = parlay,
                        betPlacementError = betslipActionInfoTransform.placementError.getStakeErrorForBetslipItem(parlay.stake?.selectionId ?: parlay.id),
                    ),
                    headerLeg = interactor.betLegItemViewDataProvider.getHeaderLegData(parlay, legEventData, betslipActionInfoTransform.betslipActionState),
                    legContainer = ParlayLegContainerViewData(
                        betlegs = betslipSelectionDataForParlay,
                    ),
                    nonCombinableContainer = if (betLegsDataForParlay.isNotEmpty()) {
                        // Created only when at least one left-out leg was found in the betslip;
                        // otherwise the container is null.
                        ParlayNonCombinableLegsContainer(
                            notification = if (isExpanded) {
                                // Runs every time this collection builds an expanded parlay, so it
                                // fires on each rebuild while the parlay stays expanded.
                                interactor.trackLegsCannotBeCombinedShownUseCase.invoke(parlayItemData = parlay)
                                // The id is prefixed with the parlay id, so each parlay's box has
                                // a distinct id.
                                NotificationBoxViewData(
                                    "nb${parlay.id}",
                                    null,
                                    action = NotificationBoxAction.None,
                                    text = TextItemViewData(
                                        "We removed the below legs from the parlay since they cannot be combined",
                                        typography = Typography.P3,
                                        textColor = "#464646",
                                    ),
                                    icon = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0)),
                                )
                            } else {
                                // When collapsed, the provider builds the notification from the
                                // parlay and the number of left-out legs.
                                interactor.parlayNotificationBoxViewDataProvider.invoke(parlay, betLegsDataForParlay.size)
                            },
                            betlegs = betLegsDataForParlay,
                        )
                    } else {
                        null
                    },
                    leftActionText = bettingOfferAction,
                    rightActionText = wagerButtonAction,
                    showLegs = isExpanded,
                    notificationBox = interactor.betLegNotificationBoxViewDataProvider.invoke(
                        placementErrors = listOfNotNull(error),
                        selectionStake = parlay.stake,
                    ),
                    betOfferNotificationBox = parlay.appliedBetOffer?.let {
                        // Receives every placement error whose `selectionId` equals the parlay id,
                        // not just the single error picked above.
                        interactor.betslipOfferNotificationBoxViewDataProvider.invoke(
                            appliedBetOffer = it,
                            placementErrors = betslipActionInfoTransform.placementError.filter { placementError -> placementError.selectionId == parlay.id },
                            currentSelectionStakeState = parlay.stake?.state,
                        )
                    },
                    fancashBanner = fanCashConvertBanner(),
                    offers = (offers as? BetOffers.OffersV3)?.run {
                        // Only `OffersV3` carries visibility data. With any other offers type, or
                        // no entry under this parlay's visibility key, `offers` is null.
                        visibilityData[parlay.id.getOffersVisibilityKey()]?.let {
                            // Gets the parlay's odds and the same single placement error that was
                            // used for the notification box.
                            interactor.createBetslipOffersViewDataUseCase.invoke(
                                offersVisibilityViewData = it,
                                selectionID = parlay.id,
                                odds = parlay.odds,
                                betPlacementErrorData = error,
                            )
                        }
                    },
                    betTypeIcon = interactor.makeParlayItemBetTypeViewData(parlay),
                )
            } else {
                // Dropped by `mapNotNull`, so it never reaches the parlay list.
                null
            }

            betslipParlayItem
        }

        // Every betslip selection becomes a straight, including selections that are also legs of a
        // parlay. Each is paired with its leg row, built with `isPP = false`.
        val betslipStraightItems = betslipData.selections.map {
            Pair(
                interactor.betLegItemViewDataProvider.getBetLegData(it, isPP = false),
                it,
            )
        }
        // Produces one straight card per selection, in betslip order.
        val straightsCovered = betslipStraightItems.map {
            val betLegData = it.first
            val betslipSelectionData = it.second
            val wagerAmount = betslipSelectionData.stake?.wagerAmount
            val toWinAmount = betslipSelectionData.stake?.toWinAmount
            val maxBetLimit = betslipSelectionData.selection.selectionLimitData
            val odds = betslipSelectionData.selection.oddsData
            // Same action provider as for parlays, but with type `STRAIGHT` and the leg id as the
            // selection id.
            val (bettingOfferAction, wagerButtonAction) = interactor.betActionProvider.invoke(
                offers = offers,
                appliedOffer = betslipSelectionData.appliedBetOffer,
                selectionId = betLegData.id,
                isQuickBet = false,
                betType = FanCashBetType.STRAIGHT,
                fanCashEarnRateSourceData = betslipActionInfoTransform.fancashEarnUpdates ?: FanCashEarnRateSourceData(),
                fanCashAnimations = betslipActionInfoTransform.betAnimations[betLegData.id]?.fanCash,
            )
            // The single error for this straight. It feeds the error box and the offers use case.
            val error = betslipActionInfoTransform.placementError.getPlacementErrorForBetslipItem(betLegData.id)
            // Wager and to-win amounts default to 0.0f without a stake, and `logos` is always
            // empty. The stake input also gets the total selection count in the betslip.
            StraightItemViewData(
                selectionId = betLegData.id,
                logos = listOf(),
                betleg = betLegData,
                wagerAmount = wagerAmount?.toCoreFloat() ?: 0.0f,
                toWin = toWinAmount?.toCoreFloat() ?: 0.0f,
                stakeContainer = interactor.stakeInputProvider.getStraightStakeInput(
                    selectionBetslipData = betslipSelectionData,
                    betPlacementError = betslipActionInfoTransform.placementError.getStakeErrorForBetslipItem(betslipSelectionData.stake?.selectionId ?: betLegData.id),
                    totalStraightsInBetslip = betslipData.selections.size,
                ),
                leftActionText = bettingOfferAction,
                rightActionText = wagerButtonAction,
                notificationBox = interactor.betLegNotificationBoxViewDataProvider.invoke(listOfNotNull(error), betslipSelectionData.stake),
                betOfferNotificationBox = betslipSelectionData.appliedBetOffer?.let {
                    // Like parlays, the offer box gets all placement errors matching this
                    // selection id.
                    interactor.betslipOfferNotificationBoxViewDataProvider.invoke(it, betslipActionInfoTransform.placementError.filter { placementError -> placementError.selectionId == betLegData.id }, betslipSelectionData.stake?.state)
                },
                fancashBanner = fanCashConvertBanner(),
                offers = (offers as? BetOffers.OffersV3)?.let {
                    // Offers exist only for `OffersV3` with an entry under the selection's
                    // visibility key.
                    it.visibilityData[betLegData.id.getOffersVisibilityKey()]?.run {
                        interactor.createBetslipOffersViewDataUseCase.invoke(this, betLegData.id, odds, error)
                    }
                },
            )
        }

        //Teasers
        val teaserViewData = teasersData.teasers.mapNotNull { teaser ->
            val minSelections = interactor.teasersDomainActions.checkMinimumSelectedLegs(teaser)
            // `teaser` is kept only when its selection count lies within these bounds, inclusive
            // at both ends.
            val maxSelections = interactor.teasersDomainActions.checkMaximumSelectedLegs(teaser)

            // For example, with min 2 and max 6, a teaser with 1 or 7 selections is dropped. When
            // the teaser feature flag is off, every teaser is dropped and `teaserViewData` is
            // empty.
            teaser.takeIf { teaser.selectionIds.size >= minSelections && teaser.selectionIds.size <= maxSelections && interactor.featureFlagsDomainActions.featureFlags.betslipTeaserEnabled }?.let { _ ->
                val error = betslipActionInfoTransform.placementError.getPlacementErrorForBetslipItem(teaser.id)

                // Teasers pass null FanCash animations and never take the convert banner.
                interactor.betslipTeaserViewDataProvider.invoke(
                    teasersItemData = teaser,
                    betslipData = betslipData,
                    actionButtons = interactor.betActionProvider.invoke(
                        offers = offers,
                        appliedOffer = teaser.appliedBetOffer,
                        selectionId = teaser.id,
                        isQuickBet = false,
                        betType = FanCashBetType.TEASER,
                        fanCashEarnRateSourceData = betslipActionInfoTransform.fancashEarnUpdates ?: FanCashEarnRateSourceData(),
                        fanCashAnimations = null,
                    ),
                    stakeContainer = interactor.stakeInputProvider.getTeaserStakeInput(teaser, betslipActionInfoTransform.placementError.getStakeErrorForBetslipItem(teaser.stake?.selectionId ?: teaser.id)),
                    placementErrorNotification = interactor.betLegNotificationBoxViewDataProvider.invoke(listOfNotNull(error), teaser.stake),
                    betOfferNotification = teaser.appliedBetOffer?.let {
                        // Unlike parlays and straights, the offer notification receives only the
                        // single error found for this teaser id.
                        interactor.betslipOfferNotificationBoxViewDataProvider.invoke(it, listOfNotNull(error), teaser.stake?.state)
                    },
                    offers = (offers as? BetOffers.OffersV3)?.let {
                        it.visibilityData[teaser.id.getOffersVisibilityKey()]?.run {
                            // Same `OffersV3` visibility lookup, keyed by teaser id, using the
                            // teaser's odds.
                            interactor.createBetslipOffersViewDataUseCase.invoke(this, teaser.id, teaser.odds, error)
                        }
                    },
                )
            }
        }

        // The only emission: it always reports `Loaded`, never an error or loading state. The
        // straight and parlay lists are de-duplicated by selection id and parlay id respectively.
        stateFlowCollector.emit(
            ViewState.Loaded(
                BetslipViewData(
                    straightParlaySection = StraightParlaySection(
                        title = "Straights/Parlays (${straightsCovered.size})",
                        straights = StraightsViewData(
                            straightsCovered.distinctBy { item -> item.selectionId },
                        ),
                        parlays = ParlaysViewData(
                            notification = if (parlaysCovered.isEmpty() && betslipStraightItems.size > 1) {
                                // Shown when no parlay with at least two legs survived and the
                                // betslip holds more than one selection. For example, 3 selections
                                // with no parlays shows it; 1 selection leaves it null.
                                NotificationBoxViewData(
                                    "nbParlays",
                                    null,
                                    action = NotificationBoxAction.None,
                                    text = TextItemViewData(
                                        text = "Legs cannot be combined",
                                        typography = Typography.P3,
                                        textColor = "#464646",
                                    ),
                                    icon = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0)),
                                )
                            } else {
                                null
                            },
                            parlays = parlaysCovered.distinctBy { item -> item.id },
                        ),
                    ),
                    teaserSection = TeaserSection(
                        title = "Teasers",
                        displayItems = interactor.teaserDisplayItemProvider.invoke(teasersData.teasers, teaserViewData),
                    ),
                    tabs = if (interactor.featureFlagsDomainActions.featureFlags.betslipTeaserEnabled) {
                        // The two tabs use fixed ids 0 and 1, and a tab is marked selected when
                        // `currentTab` equals its id. The first tab's trailing count is the number
                        // of straights built.
                        listOf(
                            BetslipTabViewData(
                                id = 0,
                                text = TextItemViewData(text = "Straights/Parlays"),
                                trailingText = TextItemViewData(text = "${straightsCovered.size}"),
                                isSelected = betslipActionInfoTransform.currentTab == 0,
                                contentType = BetslipContentType.STRAIGHTS_PARLAYS,
                            ),
                            BetslipTabViewData(
                                id = 1,
                                text = TextItemViewData(text = "Teasers"),
                                trailingText = if (teaserViewData.size > 0) {
                                    // The count is shown only when at least one teaser passed the
                                    // bounds and flag checks.
                                    TextItemViewData(text = "${teaserViewData.size}")
                                } else {
                                    null
                                },
                                isSelected = betslipActionInfoTransform.currentTab == 1,
                                contentType = BetslipContentType.TEASERS,
                            ),
                        )
                    } else {
                        // No tabs when teasers are off. The wager button below still receives all
                        // teasers and `currentTab`, and the transition state depends only on the
                        // straight count and whether any parlay survived.
                        null
                    },
                    notificationBox = interactor.wagerButtonNotificationBoxViewDataProvider.invoke(
                        wagerButtonState = wagerButtonState,
                        placementErrors = betslipActionInfoTransform.placementError,
                    ),
                    wagerButton = interactor.wagerButtonViewDataProvider.invoke(
                        wagerButtonState,
                        betslipData.selections,
                        parlayData.parlays,
                        teasersData.teasers,
                        false,
                        betslipActionInfoTransform.currentTab,
                    ),
                    betslipTransitionState = interactor.betslipTransitionStateProvider.invoke(
                        BetslipViewType.BETSLIP,
                        straightsCovered.size,
                        parlaysCovered.isNotEmpty(),
                    ),
                ),
            ),
        )
    }
}
