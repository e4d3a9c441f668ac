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
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds one complete BetslipViewData from the snapshot in info and emits it as Loaded. Straights,
 * parlays, teasers, tabs and the wager button all come from the same snapshot.
 */
internal class BetslipViewDataCollector(
    private val info: DefaultBetslipInteractor.BetslipViewDataBuilderInfo,
    private val interactor: DefaultBetslipInteractor,
) {
    suspend fun collectBetslipViewData(
        stateFlowCollector: FlowCollector<ViewState<BetslipViewData>>,
        betslipActionInfoTransform: DefaultBetslipInteractor.BetslipActionInfoTransform,
    ) {
        val value = info
        val betslipData = value.betslipData
        val parlayData = value.parlayData
        val teasersData = value.teasersData
        val wagerButtonState = value.wagerButtonState
        val offers = value.offers
        val parlayExpandedStates = value.parlayExpandedStates

        // Sync parlay expanded states with actual parlay IDs
        val currentParlayIds = parlayData.parlays.map { it.id }
        // Drops expanded-state entries for parlays that are gone and writes the result back to the
        // interactor. isExpanded below still reads the parlayExpandedStates snapshot from info,
        // not this pruned list.
        val syncedParlayExpandedStates = interactor._parlayExpandedStates.value
            .filter { it.first in currentParlayIds }

        interactor._parlayExpandedStates.value = syncedParlayExpandedStates

        // Shared by parlays and straights through fanCashConvertBanner(). Parlays are mapped
        // first, so the first parlay with two or more legs gets the banner, or the first straight
        // if no parlay qualifies. Teasers never receive it, and reordering the mapping blocks
        // moves the banner.
        var fancashBannerShown = false

        // The fancash banner is attached to the first item that asks for it only
        fun fanCashConvertBanner(): FanCashConvertBanner? {
            // With no banner in info this returns null without setting the flag, so a later call
            // still finds nothing to show.
            val fancashBanner = info.fancashBanner ?: return null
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
            val nonCombinableLegSelectionIds = parlay.noncombinableLegs.map { it.selectionId }
            // selections of the legs that cannot be combined into this parlay
            val nonCombinableLegsBetSlipData = betslipData.selections.filter { it.selection.id in nonCombinableLegSelectionIds }
            val betLegsDataForParlay = nonCombinableLegsBetSlipData.map {
                interactor.betLegItemViewDataProvider.getBetLegData(it, true, parlay.isSgp, parlay.isPowerParlay)
            }

            val legSelectionIds = parlay.legs.map { it.selectionId }
            // A parlay needs at least two legs. Otherwise the block yields null and mapNotNull
            // drops it, so a one-leg parlay produces no item at all.
            val betslipParlayItem = if (legSelectionIds.size >= 2) {
                val betslipAppliedSelections = betslipData.selections.filter { it.selection.id in legSelectionIds }
                val betslipSelectionDataForParlay = betslipAppliedSelections.map {
                    interactor.betLegItemViewDataProvider.getBetLegData(it, true, parlay.isSgp, parlay.isPowerParlay)
                }
                // Event data comes from the first betslip selection that matches any leg, in
                // selection order, and is null if none match.
                val legEventData = betslipData.selections.find { it.selection.id in legSelectionIds }?.eventData

                // A parlay flagged both SGP and power parlay is reported as SAME_GAME_PARLAY,
                // because isSgp is checked first.
                val (bettingOfferAction, wagerButtonAction) = interactor.betActionProvider.invoke(
                    offers = offers,
                    bettingOfferData = parlay.appliedBetOffer,
                    id = parlay.id,
                    shouldAddToBetslip = false,
                    fancashBetType = if (parlay.isSgp) FanCashBetType.SAME_GAME_PARLAY else if (parlay.isPowerParlay) FanCashBetType.POWER_PARLAY else FanCashBetType.PARLAY,
                    fancashEarnUpdate = betslipActionInfoTransform.fancashEarnUpdates,
                    fanCashAnimationData = betslipActionInfoTransform.betAnimations[parlay.id]?.fanCash,
                )
                // Placement errors are matched by the parlay id here. The stake error below is
                // matched by the stake's selectionId instead.
                val error = getPlacementErrorForBetslipItem(betslipActionInfoTransform.placementError, parlay.id)

                ParlayItemViewData(
                    id = parlay.id,
                    odds = interactor.oddsActions.getOddsDisplay(parlay.odds),
                    titleRightTrailingText = null,
                    title = parlay.title,
                    subTitle = parlay.eventData?.title ?: "",
                    potentialWinnings = parlay.stake?.wagerAmount,
                    qualifyingAmount = parlay.stake?.toWinAmount?.toCoreFloat() ?: 0.0f,
                    stakeInputData = interactor.stakeInputProvider.getParlayStakeInput(
                        betslipItem = parlay,
                        error = getStakeErrorForBetslipItem(betslipActionInfoTransform.placementError, parlay.stake?.selectionId),
                    ),
                    betLegData = interactor.betLegItemViewDataProvider.getHeaderLegData(parlay, legEventData, betslipActionInfoTransform.betslipActionState),
                    parlayLegContainerViewData = ParlayLegContainerViewData(
                        betLegsExpanded = betslipSelectionDataForParlay,
                    ),
                    parlayNonCombinableLegsContainer = if (betLegsDataForParlay.isNotEmpty()) {
                        ParlayNonCombinableLegsContainer(
                            notification = if (isExpanded) {
                                // Runs each time view data is built while this parlay is expanded
                                // and has non-combinable legs, so a rebuild repeats the tracking
                                // call.
                                interactor.trackLegsCannotBeCombinedShownUseCase.invoke(eventData = parlay)
                                NotificationBoxViewData(
                                    "nb${parlay.id}",
                                    null,
                                    textColor = "#464646",
                                    action = NotificationBoxAction.None,
                                    textItem = TextItemViewData(
                                        "We removed the below legs from the parlay since they cannot be combined",
                                        typography = Typography.P3,
                                    ),
                                    iconItem = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0)),
                                )
                            } else {
                                interactor.parlayNotificationBoxViewDataProvider.invoke(parlay, betLegsDataForParlay.size)
                            },
                            betLegsData = betLegsDataForParlay,
                        )
                    } else {
                        null
                    },
                    bettingOfferAction = bettingOfferAction,
                    wagerButtonAction = wagerButtonAction,
                    isExpanded = isExpanded,
                    betLegNotification = interactor.betLegNotificationBoxViewDataProvider.invoke(
                        data = listOf(error),
                        wagerButtonState = parlay.stake,
                    ),
                    bettingOfferNotification = parlay.appliedBetOffer?.let {
                        interactor.betslipOfferNotificationBoxViewDataProvider.invoke(
                            offerData = it,
                            errors = betslipActionInfoTransform.placementError.filter { placementError -> placementError.selectionId == parlay.id },
                            state = parlay.stake?.state,
                        )
                    },
                    betEarnFanCashOnceNotice = fanCashConvertBanner(),
                    offersData = (offers as? BetOffers.OffersV3)?.run {
                        // Offers view data exists only for OffersV3 and only when visibilityData
                        // has an entry under this id's visibility key. Otherwise it is null.
                        visibilityData[parlay.id.getOffersVisibilityKey()]?.let {
                            interactor.createBetslipOffersViewDataUseCase.invoke(
                                offersVisibilityData = it,
                                betItemId = parlay.id,
                                odds = parlay.odds,
                                error = error,
                            )
                        }
                    },
                    betTypePill = interactor.makeParlayItemBetTypeViewData(parlay),
                )
            } else {
                null
            }

            betslipParlayItem
        }

        // Every betslip selection becomes a straight, including selections that are also legs of a
        // parlay above.
        val betslipStraightItems = betslipData.selections.map {
            Pair(
                interactor.betLegItemViewDataProvider.getBetLegData(it, isPowerParlay = false),
                it,
            )
        }
        val straightsCovered = betslipStraightItems.map {
            val betLegData = it.first
            val betslipSelectionData = it.second
            val wagerAmount = betslipSelectionData.stake?.wagerAmount
            val toWinAmount = betslipSelectionData.stake?.toWinAmount
            val maxBetLimit = betslipSelectionData.selection.selectionLimitData
            val odds = betslipSelectionData.selection.oddsData
            val (bettingOfferAction, wagerButtonAction) = interactor.betActionProvider.invoke(
                offers = offers,
                bettingOfferData = betslipSelectionData.appliedBetOffer,
                id = betLegData.id,
                shouldAddToBetslip = false,
                fancashBetType = FanCashBetType.STRAIGHT,
                fancashEarnUpdate = betslipActionInfoTransform.fancashEarnUpdates,
                fanCashAnimationData = betslipActionInfoTransform.betAnimations[betLegData.id]?.fanCash,
            )
            val error = getPlacementErrorForBetslipItem(betslipActionInfoTransform.placementError, betLegData.id)
            StraightItemViewData(
                selectionId = betLegData.id,
                betLegs = listOf(),
                betLegData = betLegData,
                wagerAmount = wagerAmount?.toCoreFloat() ?: 0.0f,
                toWinAmount = toWinAmount?.toCoreFloat() ?: 0.0f,
                straightStakeInputViewData = interactor.stakeInputProvider.getStraightStakeInput(
                    betslipItem = betslipSelectionData,
                    error = getStakeErrorForBetslipItem(betslipActionInfoTransform.placementError, betslipSelectionData.stake?.selectionId),
                    betslipSelectionCount = betslipData.selections.size,
                ),
                bettingOfferAction = bettingOfferAction,
                wagerButtonAction = wagerButtonAction,
                betLegNotification = interactor.betLegNotificationBoxViewDataProvider.invoke(listOf(error), betslipSelectionData.stake),
                bettingOfferNotification = betslipSelectionData.appliedBetOffer?.let {
                    // Only placement errors whose selectionId equals this straight's id reach the
                    // offer notification.
                    interactor.betslipOfferNotificationBoxViewDataProvider.invoke(it, betslipActionInfoTransform.placementError.filter { placementError -> placementError.selectionId == betLegData.id }, betslipSelectionData.stake?.state)
                },
                betEarnFanCashOnceNotice = fanCashConvertBanner(),
                offersViewData = (offers as? BetOffers.OffersV3)?.let {
                    it.visibilityData[betLegData.id.getOffersVisibilityKey()]?.run {
                        interactor.createBetslipOffersViewDataUseCase.invoke(this, betLegData.id, odds, error)
                    }
                },
            )
        }

        //Teasers
        val teaserViewData = teasersData.teasers.mapNotNull { teaser ->
            val minSelections = interactor.teasersDomainActions.checkMinimumSelectedLegs(teaser)
            val maxSelections = interactor.teasersDomainActions.checkMaximumSelectedLegs(teaser)

            teaser.takeIf { teaser.selectionIds.size >= minSelections && teaser.selectionIds.size <= maxSelections && interactor.featureFlagsDomainActions.featureFlags.betslipTeaserEnabled }?.let { _ ->
                val error = getPlacementErrorForBetslipItem(betslipActionInfoTransform.placementError, teaser.id)

                interactor.betslipTeaserViewDataProvider.invoke(
                    teaserItem = teaser,
                    betSlipSelectionsData = betslipData,
                    betActionInfo = interactor.betActionProvider.invoke(
                        offers = offers,
                        bettingOfferData = teaser.appliedBetOffer,
                        id = teaser.id,
                        shouldAddToBetslip = false,
                        fancashBetType = FanCashBetType.TEASER,
                        fancashEarnUpdate = betslipActionInfoTransform.fancashEarnUpdates,
                        fanCashAnimationData = null,
                    ),
                    stakeInputData = interactor.stakeInputProvider.getTeaserStakeInput(teaser, getStakeErrorForBetslipItem(betslipActionInfoTransform.placementError, teaser.stake?.selectionId)),
                    betLegNotification = interactor.betLegNotificationBoxViewDataProvider.invoke(listOf(error), teaser.stake),
                    bettingOfferNotification = teaser.appliedBetOffer?.let {
                        // The offer notification gets only the first placement error matched to
                        // the teaser id, not the full filtered list that parlays and straights
                        // pass.
                        interactor.betslipOfferNotificationBoxViewDataProvider.invoke(it, listOf(error), teaser.stake?.state)
                    },
                    offersVisibilityData = (offers as? BetOffers.OffersV3)?.let {
                        it.visibilityData[teaser.id.getOffersVisibilityKey()]?.run {
                            interactor.createBetslipOffersViewDataUseCase.invoke(this, teaser.id, teaser.odds, error)
                        }
                    },
                )
            }
        }

        stateFlowCollector.emit(
            ViewState.Loaded(
                BetslipViewData(
                    straightsParlays = StraightParlaySection(
                        title = "Straights/Parlays (${straightsCovered.size})",
                        straightsViewData = StraightsViewData(
                            straightsCovered.distinctBy { item -> item.selectionId },
                        ),
                        parlaysViewData = ParlaysViewData(
                            notification = if (parlaysCovered.isEmpty() && betslipStraightItems.size > 1) {
                                NotificationBoxViewData(
                                    "nbParlays",
                                    null,
                                    textColor = "#464646",
                                    action = NotificationBoxAction.None,
                                    textItem = TextItemViewData(
                                        text = "Legs cannot be combined",
                                        typography = Typography.P3,
                                    ),
                                    iconItem = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0)),
                                )
                            } else {
                                null
                            },
                            parlayItems = parlaysCovered.distinctBy { item -> item.id },
                        ),
                    ),
                    teaserSection = TeaserSection(
                        title = "Teasers",
                        teaserViewDataList = interactor.teaserDisplayItemProvider.invoke(teasersData.teasers, teaserViewData),
                    ),
                    tabs = if (interactor.featureFlagsDomainActions.featureFlags.betslipTeaserEnabled) {
                        listOf(
                            BetslipTabViewData(
                                tabIndex = 0,
                                tabTitleData = TextItemViewData(text = "Straights/Parlays"),
                                tabNotification = TextItemViewData(text = "${straightsCovered.size}"),
                                isTabSelected = betslipActionInfoTransform.currentTab == 0,
                                tabAction = BetslipContentType.STRAIGHTS_PARLAYS,
                            ),
                            BetslipTabViewData(
                                tabIndex = 1,
                                tabTitleData = TextItemViewData(text = "Teasers"),
                                tabNotification = if (teaserViewData.size > 1) {
                                    TextItemViewData(text = "${teaserViewData.size}")
                                } else {
                                    null
                                },
                                isTabSelected = betslipActionInfoTransform.currentTab == 1,
                                tabAction = BetslipContentType.TEASERS,
                            ),
                        )
                    } else {
                        null
                    },
                    wagerButtonNotificationData = interactor.wagerButtonNotificationBoxViewDataProvider.invoke(
                        wagerButtonState = wagerButtonState,
                        errors = betslipActionInfoTransform.placementError,
                    ),
                    wagerButtonData = interactor.wagerButtonViewDataProvider.invoke(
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
