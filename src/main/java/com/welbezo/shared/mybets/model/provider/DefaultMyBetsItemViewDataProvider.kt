/*
 * Builds the view data for one bet card in My Bets from a bet, the cashout list, fan cash
 * earnings, geo status and event metadata. invoke is the single entry point. It finds the bet's
 * cashout, picks a fan cash modal, asks the leg provider for a header row and, for parlays and
 * teasers, one row per leg, then assembles wager lines, the cashout button, the cancel action and
 * the chips. Private helpers choose the header chip's event, decide the cancel action, and build
 * badge and offer chip text. The betslipTieredFancashEnabled flag is read several times and must
 * give the same answer each time. It picks the modal creator and decides whether the offer chip
 * sits in betOfferChip or in badges beside a fan cash badge.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.commonmarketui.model.betleg.BetLegExpansionDetails
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonmarketui.model.betleg.providers.BetLegItemViewDataProvider
import com.welbezo.shared.commonmarketui.model.display.EventHeaderCreator
import com.welbezo.shared.commonmarketui.model.fancash.FancashModalCreator
import com.welbezo.shared.commonmarketui.model.fancash.TieredFanCashModalCreator
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForBonusBetChip
import com.welbezo.shared.commonui.components.asTextGroupViewDataForProfitBoostChip
import com.welbezo.shared.commonui.components.asTextGroupViewDataForPromoNameChip
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.core.extensions.truncate
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.betslip.AnimationState
import com.welbezo.shared.models.domain.betslip.FanCashState
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutStatus
import com.welbezo.shared.mybets.domain.Cashouts
import com.welbezo.shared.mybets.domain.usecase.ShowCashoutUseCase
import com.welbezo.shared.mybets.model.MyBetsCancelCashout
import com.welbezo.shared.mybets.model.MyBetsConstants
import com.welbezo.shared.mybets.model.MyBetsItemViewData
import com.welbezo.shared.mybets.model.MyBetsVisibleItem
import com.welbezo.shared.mybets.model.MyBetsWagerDetailItem
import com.welbezo.shared.mybets.model.MyBetsWagerDetailsViewData
import com.welbezo.shared.mybets.model.MyBetsWagerItemStyle
import com.welbezo.shared.mybets.model.PromosAppliedDisplayCreator

import kotlinx.datetime.Instant

/**
 * Holds no state beyond the injected collaborators, so each invoke call depends only on its
 * arguments and on the feature configuration read during that call.
 */
class DefaultMyBetsItemViewDataProvider(
    private val cashoutButtonProvider: CashoutButtonProvider,
    private val betLegItemViewDataProvider: BetLegItemViewDataProvider,
    private val showCashoutUseCase: ShowCashoutUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val fancashModalCreator: FancashModalCreator,
    private val eventHeaderCreator: EventHeaderCreator,
    private val promosAppliedDisplayCreator: PromosAppliedDisplayCreator,
    private val myBetsItemHeaderProvider: MyBetsItemHeaderProvider,
    private val myBetsWagerFooterViewDataProvider: MyBetsWagerFooterViewDataProvider,
    private val makeEventChipHeaderUseCase: MakeEventChipHeaderUseCase,
    private val tieredFancashModalCreator: TieredFanCashModalCreator,
) : MyBetsItemViewDataProvider {

    /**
     * Picks the event for the header row's chip. A straight bet is looked up by its own
     * selectionId. A same game parlay uses its legs as described below. Other parlays and teasers
     * return null, and their legs carry their own chips instead. A missing map entry also gives
     * null.
     */
    private fun betHeaderSportingEvent(
        betData: BetData,
        betIdToEventChipHeader: Map<String, SportingEventData>,
    ): SportingEventData? = when (betData) {
        is BetData.StraightBetData -> betIdToEventChipHeader[betData.selectionId]

        is BetData.ParlayBetData -> {
            // Same game parlay legs get no chip of their own in invoke, so the header carries the
            // one found here. For example, with legs a and b where only b's selectionId is in the
            // map, b's event is used.
            if (betData.isSgp) {
                // first leg that has event metadata
                betData.betLegs.firstNotNullOfOrNull { leg ->
                    betIdToEventChipHeader[leg.selectionId]
                }
            } else {
                // A non-SGP parlay has no header event, because each of its legs gets a chip built
                // from its own selectionId in invoke.
                null
            }
        }

        is BetData.TeaserBetData -> null
    }

    /**
     * The cancel action id is "cancel" plus the bet id, so betId "42" gives "cancel42". Pending
     * always gets the action. Failed and Suspended get it only when cashOutConfig has delayed or
     * nuclear set. Every other status gets null.
     */
    private fun makeCancelCashout(cashout: CashoutData): MyBetsCancelCashout? {
        val cancelCashout = MyBetsCancelCashout(id = "cancel${cashout.betId}", text = "Cancel")
        return when (cashout.status) {
            CashoutStatus.Pending -> cancelCashout
            is CashoutStatus.Failed -> {
                if (
                    featureConfigDomainActions
                        .configurations.cashOutConfig.run { delayed || nuclear }
                ) {
                    cancelCashout
                } else {
                    null
                }
            }
            // Suspended applies the same delayed-or-nuclear check as Failed, so a change to one
            // condition should be mirrored in the other.
            CashoutStatus.Suspended -> {
                if (
                    featureConfigDomainActions
                        .configurations.cashOutConfig.run { delayed || nuclear }
                ) {
                    cancelCashout
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Gives the title of the fan cash badge, which invoke uses only when the tiered flag is on. A
     * null result is dropped from the badge list by listOfNotNull.
     */
    private fun makeFanCashBadge(betData: BetData, fancash: FanCashEarningsData): TextGroupViewData? {

        // findLast means that when several earnings entries share this bet id, the last one in the
        // list wins. With no entry, the amount is 0.0.
        val amount = fancash.earnings.findLast { it.betId == betData.id }?.fanCash ?: 0.0
        return when {
            // Void bets and free bets skip the amount logic and always request the ineligible
            // badge.
            betData.betStatus != BetStatus.VOID && !betData.freeBet ->
                when {
                    // A cashed-out bet with no positive earnings shows the ineligible badge. For
                    // example, a cash out with no earnings entry has amount 0.0 and lands here.
                    betData.betStatus == BetStatus.CASH_OUT && amount <= 0.0 -> {
                        fancashModalCreator.getTieredFanCash(
                            showIneligibleBadge = true,
                        )?.title
                    }
                    else ->
                        fancash.earnings.findLast { it.betId == betData.id }?.let {
                            // Any other bet shows a badge only if an earnings entry exists; with
                            // none, the result is null. An entry of 5.0 becomes a NO_CHANGE
                            // animation state carrying 5.0, marked as an earned amount.
                            fancashModalCreator.getTieredFanCash(
                                fanCashAnimationState = AnimationState.FanCash(
                                    FanCashState.NO_CHANGE,
                                    amount,
                                    null,
                                ),
                                showIneligibleBadge = false,
                                isFanCashEarnedAmount = true,
                            )?.title
                        }
                }

            else ->
                fancashModalCreator.getTieredFanCash(
                    showIneligibleBadge = true,
                )?.title
        }
    }

    /**
     * At most one chip is produced. A free bet wins over a profit boost, which wins over a promo
     * name, and a bet with none of these gives null.
     */
    private fun toBetOfferChip(betData: BetData): TextGroupViewData? =
        when {
            betData.freeBet -> {
                buildString {
                    // When bonusStake is present, its currency-formatted value followed by a space
                    // comes before the label. Without it, the text is just "Bonus Bet".
                    betData.bonusStake?.let {
                        val stake = it.toDouble().formatToCurrency()
                        append("$stake ")
                    }
                    append("Bonus Bet")
                }.asTextGroupViewDataForBonusBetChip()
            }
            betData.oddsBoostBonus -> {
                buildString {
                    betData.oddsBoostBonusPcnt?.let {
                        val percentage = it.toDouble()
                            .toString()
                            .removeDecimalValuesIfZero()
                        append("$percentage% ")
                    }
                    append("Profit Boost")
                }.asTextGroupViewDataForProfitBoostChip()
            }
            betData.promoName.isNotNullOrBlank() -> {
                // The blank check above means only non-blank names reach truncate, which is called
                // with a limit of 15 and a "..." suffix.
                betData.promoName?.truncate(15, "...")?.asTextGroupViewDataForPromoNameChip()
            }
            else -> null
        }

    /**
     * The create* callbacks let the caller own the id scheme for legs, cashout, fan cash and house
     * rule buttons, and the expansion control. myBetsEventMetadata maps selection ids to events
     * for the chips.
     */
    override fun invoke(
        betData: BetData,
        cashouts: Cashouts,
        fancash: FanCashEarningsData,
        geoStatus: GeoVerificationStatus,
        isSettled: Boolean,
        now: Instant,
        createBetLegId: (Pair<String, String>) -> String,
        createCashoutId: (CashoutData) -> String,
        createFanCashButtonId: (String) -> String,
        createHouseRuleButtonId: () -> String,
        createBetCardExpandedId: () -> String,
        myBetsEventMetadata: Map<String, SportingEventData>,
        visibleItem: MyBetsVisibleItem?,
    ): MyBetsItemViewData {
        // This takes the first cashout whose betId matches. A null result flows on to the button
        // provider, makes cancelCashout null, and is passed to showCashoutUseCase.
        val cashout = cashouts.items.firstOrNull { it.betId == betData.id }
        // The tiered flag picks which creator builds the footer modal. Its display text also fills
        // fancashEarnedAmount.
        val fancashModal = when {
            // The tiered creator is not given createFanCashButtonId. Only the non-tiered creator
            // receives it.
            featureConfigDomainActions.configurations.betslipTieredFancashEnabled ->
                tieredFancashModalCreator.getMyBetsTieredFanCashCashoutWarning(
                    fancash = fancash,
                    betData = betData,
                    cashoutData = cashout,
                )
            else ->
                fancashModalCreator.getMyBetsFanCash(
                    fancash = fancash,
                    betData = betData,
                    cashoutData = cashout,
                    createFanCashButtonId = createFanCashButtonId,
                )
        }
        // The card id comes from the bet id string's hash, so the same bet gives the same id on
        // every call.
        val id = betData.id.hashCode()
        val header = myBetsItemHeaderProvider.invoke(betData)
        // The header row is built from the bet itself with no parent parlay or teaser. Its chip
        // comes from betHeaderSportingEvent passed through makeEventChipHeaderUseCase with the
        // bet's status.
        val head = betLegItemViewDataProvider.getMyBetsLegData(
            betData = betData,
            parlay = null,
            teaser = null,
            isSettled = isSettled,
            now = now,
            createBetLegId = createBetLegId,
            createHouseRuleButtonId = createHouseRuleButtonId,
            eventChipHeader = makeEventChipHeaderUseCase(
                betHeaderSportingEvent(betData, myBetsEventMetadata),
                betData.betStatus,
            ),
        )
        // Only parlays and teasers get a leg container; straight bets show just the header row.
        val legs = when (betData) {
            is BetData.ParlayBetData -> {
                val moreLegs = when {
                    // Compared against MAX_LEGS of 3: five legs give "+2 more legs", while three
                    // or fewer give null and no expansion control.
                    MAX_LEGS >= betData.betLegs.size -> {
                        null
                    }
                    else -> {
                        val number = betData.betLegs.size - MAX_LEGS
                        "+$number more legs"
                    }
                }
                // The container id is the full leg count, not the initially shown count. Every leg
                // is mapped, so five legs still produce five rows and id 5, while the expansion
                // shows three at first.
                val componentsShown = betData.betLegs.size
                val legsItemViewData = betData.betLegs.map { leg ->
                    betLegItemViewDataProvider.getMyBetsLegData(
                        betData = leg,
                        parlay = betData,
                        isSettled = isSettled,
                        now = now,
                        createBetLegId = createBetLegId,
                        eventChipHeader = when {
                            // Same game parlay legs get no chip, matching betHeaderSportingEvent,
                            // which puts the event on the header instead.
                            betData.isSgp -> null
                            else -> makeEventChipHeaderUseCase(
                                sportingEvent = myBetsEventMetadata[leg.selectionId],
                                betStatus = leg.betLegStatus,
                            )
                        },
                    )
                }
                // Expansion details exist only when there are more legs than MAX_LEGS.
                // createBetCardExpandedId is therefore called only in that case.
                val expansion = moreLegs?.let {
                    BetLegExpansionDetails(
                        id = createBetCardExpandedId(),
                        initialLegCount = MAX_LEGS,
                        expansionText = moreLegs,
                    )
                }
                BetLegViewContainerData(
                    id = componentsShown,
                    showLine = true,
                    legItems = legsItemViewData,
                    expansionDetails = expansion,
                )
            }
            is BetData.TeaserBetData -> {
                // Teasers get a chip on every leg and no expansion details, whatever the number of
                // legs.
                val componentsShown = betData.betLegs.size
                val legsItemViewData = betData.betLegs.map { leg ->
                    betLegItemViewDataProvider.getMyBetsLegData(
                        betData = leg,
                        teaser = betData,
                        isSettled = isSettled,
                        now = now,
                        createBetLegId = createBetLegId,
                        eventChipHeader = makeEventChipHeaderUseCase(
                            myBetsEventMetadata[leg.selectionId],
                            leg.betLegStatus,
                        ),
                    )
                }

                BetLegViewContainerData(
                    id = componentsShown,
                    showLine = true,
                    legItems = legsItemViewData,
                )
            }
            is BetData.StraightBetData -> null
        }

        // The summary always has two lines: the stake, and an outcome line whose label and amount
        // depend on the bet status.
        val wagerSummary =
            MyBetsWagerDetailsViewData(
                items = listOf(
                    when {
                        // The free bet label comes from MyBetsConstants using the configured free
                        // bet wording. The amount is the stake, the same as for a normal wager.
                        betData.freeBet ->
                            MyBetsWagerDetailItem(
                                leftText = MyBetsConstants.bonusBet(featureConfigDomainActions.freeBetLanguage),
                                rightText = betData.stake.formatToCurrency(),
                                style = MyBetsWagerItemStyle.SMALL,
                            )
                        else ->
                            MyBetsWagerDetailItem(
                                leftText = "Wager",
                                rightText = betData.stake.formatToCurrency(),
                                style = MyBetsWagerItemStyle.SMALL,
                            )
                    },
                    when (betData.betStatus) {
                        BetStatus.CASH_OUT ->
                            MyBetsWagerDetailItem(
                                leftText = "Cashed Out",
                                rightText = betData.payout.formatToCurrency(),
                                style = MyBetsWagerItemStyle.DEFAULT,
                            )
                        // Open and pending bets show stake plus potential winnings. For example, a
                        // stake of 10 with potential winnings of 15 shows 25 formatted as
                        // currency.
                        BetStatus.OPEN,
                        BetStatus.PENDING,
                        -> {
                            MyBetsWagerDetailItem(
                                leftText = "Total Payout",
                                rightText =
                                    betData.stake.plus(betData.potentialWinnings)
                                        .formatToCurrency(),
                                style = MyBetsWagerItemStyle.DEFAULT,
                            )
                        }
                        // Void, cancelled and push bets show the actual payout under "Returned".
                        // Any other status shows the payout under "Total Payout".
                        BetStatus.VOID,
                        BetStatus.CANCELLED,
                        BetStatus.PUSH,
                        -> {
                            MyBetsWagerDetailItem(
                                leftText = "Returned",
                                rightText = betData.payout.formatToCurrency(),
                                style = MyBetsWagerItemStyle.DEFAULT,
                            )
                        }
                        else ->
                            MyBetsWagerDetailItem(
                                leftText = "Total Payout",
                                rightText = betData.payout.formatToCurrency(),
                                style = MyBetsWagerItemStyle.DEFAULT,
                            )
                    },
                ),
            )
        // The button provider gets the possibly null cashout and the geo status, and is told
        // whether this is a Pointsbet bet.
        val cash = cashoutButtonProvider.invoke(
            cashoutData = cashout,
            geoStatus = geoStatus,
            createCashoutId = createCashoutId,
            isPointsbetBet = betData.isPointsbet,
        )
        // With no matching cashout, there is no cancel action at all.
        val cancelCashout = if (cashout != null) makeCancelCashout(cashout = cashout) else null
        val showCashout = showCashoutUseCase(betData = betData, cashoutData = cashout)

        return MyBetsItemViewData(
            id = id,
            header = header,
            betHeader = head,
            legs = legs,
            wagerDetails = wagerSummary,
            fancashEarnedAmount = fancashModal?.displayText,
            fancashEarnedAction = fancashModal,
            footer = myBetsWagerFooterViewDataProvider.invoke(betData),
            betslipMessages = promosAppliedDisplayCreator.invoke(betData = betData),
            button = cash,
            cancelCashout = cancelCashout,
            showCashOutButton = showCashout,
            visibleItem = visibleItem,
            betOfferChip = when {
                // With the tiered flag off, the offer chip goes here and badges stays empty.
                !featureConfigDomainActions.configurations.betslipTieredFancashEnabled ->
                    toBetOfferChip(betData)
                else ->
                    null
            },
            badges = when {
                // With the flag on, the fan cash badge comes first and the offer chip second, with
                // nulls dropped. The offer chip is then absent from betOfferChip, so it appears in
                // only one place.
                featureConfigDomainActions.configurations.betslipTieredFancashEnabled ->
                    listOfNotNull(
                        makeFanCashBadge(betData, fancash),
                        toBetOfferChip(betData),
                    )
                else -> emptyList()
            },
        )
    }

    companion object {
        /**
         * Used both as the threshold for adding an expansion and as its initial leg count, so
         * changing it affects both.
         */
        private const val MAX_LEGS = 3
    }
}
