/*
 * Turns one preview bet into a live stream of preview betslip cards. The customer's stream for the
 * bet is passed through the odds animation use case and then the FanCash one. It is then combined
 * with a deduplicated stream of config values. On each emission the card is rebuilt: a top row
 * with a placeholder, a bet count or a bet description with odds status; an optional bottom row
 * with a "cannot be combined" message or a stake-pays-return line plus FanCash; and tap, swipe and
 * visibility actions.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.helpers.StakeCalculator
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.ParlayBetState
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.usecases.FancashAnimationUseCase
import com.welbezo.shared.betslip.core.domain.usecases.OddsAnimationUseCase
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyNoDecimals
import com.welbezo.shared.feature.betslip.core.actionhandlers.ActionAnalyticInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.ClientGesture
import com.welbezo.shared.feature.betslip.core.generators.parlay.BetUiContext
import com.welbezo.shared.feature.betslip.core.generators.parlay.OddsStatusViewDataProvider
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipTitle
import com.welbezo.shared.feature.betslip.core.models.circluarBetslipCountText
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The odds status and FanCash providers have defaults and can be replaced. The stake calculator
 * and config provider must always be supplied.
 */
class DefaultPreviewBetslipCardProvider(
    private val oddsStatusViewDataProvider: OddsStatusViewDataProvider = OddsStatusViewDataProvider.default,
    private val fancashActionProvider: FancashActionProvider = FancashActionProvider.default,
    private val stakeCalculator: StakeCalculator,
    private val betslipConfigProvider: BetslipConfigProvider
) : PreviewBetslipCardProvider {

    override fun provide(
        customer: AvailableBetsCustomer,
        previewBet: DomainBetItem.PreviewBetItem
    ): Flow<PreviewBetslipCard> {
        // The odds use case wraps the customer's bet stream first, and the FanCash use case wraps
        // its result. The card is built from the outermost stream.
        val previewBetsWithOdds =
            FancashAnimationUseCase.listenForFanCashChangeAnimationsWithDomainBets(
                OddsAnimationUseCase.listenForOddsChangeAnimationsWithDomainBets(
                    customer.observeDomainBet(previewBet)
                )
            )

        // Only three config values are kept. Because a Triple compares by value,
        // distinctUntilChanged drops config updates that leave all three unchanged, so the card is
        // not rebuilt for them. The odds-format flag is part of the Triple, so changing it still
        // rebuilds the card even though the combine lambda ignores it.
        val configValues =
            betslipConfigProvider.listenForConfigUpdates().map {
                Triple(
                    it.dynamicDollarsConfig.betslipPreviewAmount,
                    it.halfSheetMode.isHalfSheetEnabled,
                    it.isAmericanOdds.isAmerican
                )
            }.distinctUntilChanged()

        // combine waits until both streams have emitted once. After that it rebuilds the card
        // whenever either one emits, pairing the new value with the latest value of the other.
        return combine(
            previewBetsWithOdds,
            configValues
        ) { betItem, (dollarAmount, isHalfSheetEnabled, _) ->
            val count =
                customer.store.inventory.bets
                    .filterIsInstance<AvailableBet.StraightBet>().size
            // The count of straight bets in the store inventory is read on each emission rather
            // than observed. A change to the inventory alone does not produce a new card; it shows
            // up at the next bet or config emission. The badge instead uses the preview item's own
            // straight bets.
            PreviewBetslipCard(
                id = betItem.id,
                betCount = circluarBetslipCountText(betItem.straightBets.size.toString()),
                title = "Betslip".asTextGroupViewDataForBetslipTitle(),
                previewTitle = buildTopRowForRightSubtitle(betItem),
                subtitle = when (betItem.state) {
                    is ParlayBetState.Loading ->
                        null

                    else ->
                        when (betItem.bet.status) {
                            // A subtitle appears only for a non-loading bet whose status is
                            // ACTIVE. Any other status, or the loading state, leaves it null.
                            BetStatus.ACTIVE ->
                                buildBottomRowForRightSubtitle(betItem, dollarAmount, count)

                            else ->
                                null
                        }
                },
                deleteAction = BetslipActionInput.ClearBetslip(
                    ClientGesture(
                        "betslip_preview",
                        "swipe_left"
                    )
                ),
                tapAction =
                    selectedAction(
                        betItem,
                        isHalfSheetEnabled
                    ),
                visibleAction = BetslipActionInput.SelectionShown(
                    ActionAnalyticInput.SelectionsShown(betItem.bet.id.asList())
                )
            )
        }
    }

    /**
     * A tap opens the half sheet only when the preview holds exactly one straight bet and the
     * config enables it. For example, two straight bets with the half sheet enabled open the full
     * screen.
     */
    private fun selectedAction(
        it: DomainBetItem.PreviewBetItem,
        isHalfSheetEnabled: Boolean
    ): BetslipActionInput {
        return if (it.straightBets.size == 1 && isHalfSheetEnabled) {
            BetslipActionInput.Transition(
                BetslipAction.TransitionToHalfSheet(
                    "betslip_preview",
                    "tap"
                )
            )
        } else {
            BetslipActionInput.Transition(
                BetslipAction.TransitionToFullScreen(
                    initiatedThrough = "betslip_preview",
                    gesture = "tap"
                )
            )
        }
    }

    private fun buildBottomRowForRightSubtitle(
        previewBet: DomainBetItem.PreviewBetItem,
        dollarAmount: Double,
        betSelectionsSize: Int
    ) =
        if (!previewBet.highlightedBet) {
            textGroupRowViewDataBuilder {
                group {
                    textGroupViewDataBuilder {
                        text = textItemViewDataBuilder {
                            text = "Legs cannot be combined"
                            typography = Typography.P3
                            textColor = "#FFFFFF"
                        }
                    }
                }
            }
        } else {
            textGroupRowViewDataBuilder {
                // also is used here only for its side effects: each when branch adds groups to the
                // enclosing row builder.
                previewBet.bet
                    .also {
                        when (it) {
                            is AvailableBet.ParlayBet -> {
                                val legsInProgress = it.legIds.size

                                // For a parlay, the leg count is compared with the number of
                                // straight bets in the inventory. If the parlay has at least as
                                // many legs, the payout row is shown instead of a message.
                                if (legsInProgress < betSelectionsSize) {
                                    // For example, 5 straight bets in the inventory and a parlay
                                    // with 3 legs give "2 of 5 legs cannot be combined".
                                    val legsCannotBeCombined = betSelectionsSize - legsInProgress

                                    group {
                                        textGroupViewDataBuilder {
                                            text = textItemViewDataBuilder {
                                                text = "$legsCannotBeCombined of $betSelectionsSize legs cannot be combined"
                                                typography = Typography.P3
                                                textColor = "#FFFFFF"
                                            }
                                        }
                                    }
                                } else {
                                    buildPayoutAndFancash(it, dollarAmount)
                                }
                            }

                            else -> {
                                // Non-parlay bets always get the payout row here, with no leg
                                // comparison.
                                buildPayoutAndFancash(it, dollarAmount)
                            }
                        }
                    }
            }
        }

    /**
     * The cases are checked in order, so a loading bet shows "--" even when it is highlighted.
     */
    private fun buildTopRowForRightSubtitle(previewBet: DomainBetItem.PreviewBetItem) =
        textGroupRowViewDataBuilder {
            val paragraphTwoSemiBold = Typography.P2_SemiBold
            when {
                previewBet.state is ParlayBetState.Loading -> {
                    group {
                        textGroupViewDataBuilder {
                            text = textItemViewDataBuilder {
                                text = "--"
                                typography = paragraphTwoSemiBold
                            }
                        }
                    }
                }

                !previewBet.highlightedBet -> {
                    group {
                        textGroupViewDataBuilder {
                            text = textItemViewDataBuilder {
                                // A preview that is not highlighted is summarised by the number of
                                // straight bets it contains.
                                text = "${previewBet.straightBets.size} bets"
                                typography = paragraphTwoSemiBold
                            }
                        }
                    }
                }

                else -> {
                    // Spacing between groups is set only in the highlighted case, where the row
                    // can hold several groups.
                    itemSpacing = 8f
                    group {
                        textGroupViewDataBuilder {
                            // Only parlays get a start icon; any other bet leaves it null.
                            startIcon = (previewBet.bet as? AvailableBet.ParlayBet)?.let { getParlayIconViewData(it) }
                            text = textItemViewDataBuilder {
                                // Parlays show their leg count, everything else counts as a single bet
                                text = (previewBet.bet as? AvailableBet.ParlayBet)?.let { "${it.legIds.size} Leg" }
                                    ?: "1 bet"
                                typography = paragraphTwoSemiBold
                            }
                        }
                    }

                    // The odds status provider is called with the bet's odds and status and a
                    // context holding null. Each group in the text row it returns is added after
                    // the title group, in order.
                    oddsStatusViewDataProvider
                        .invoke(
                            previewBet.bet.odds,
                            previewBet.bet.status,
                            BetUiContext(null),
                            null
                        ).textRow.groups
                        .forEach { data -> group { data } }
                }
            }
        }

    /**
     * Adds the payout group and, when allowed, the FanCash group to the row being built. The
     * payout uses the preview dollar amount from config as the stake. The stake calculator derives
     * the win amount from the bet's decimal odds, and the two amounts are formatted differently:
     * the stake with formatToCurrency(true), the return with no decimals.
     */
    private fun TextGroupRowViewDataBuilder.buildPayoutAndFancash(
        it: AvailableBet,
        dollarAmount: Double
    ) {
        itemSpacing = 8f
        group {
            val stakeValue = dollarAmount.formatToCurrency(true)
            val returnValue = stakeCalculator.calculateWinAmount(it.odds.decimal, dollarAmount, null)
                .formatToCurrencyNoDecimals()
            textGroupViewDataBuilder {
                text = textItemViewDataBuilder {
                    text = "$stakeValue pays $returnValue"
                    typography = Typography.P3
                    textColor = "#FFFFFF"
                }
            }
        }
        // Bonus bets earn no FanCash, so no FanCash group is shown for them
        if (it.appliedOffer?.domainData !is OfferDomainData.BonusBetDomainData) {
            // The provider is called with the bet's earn rate and two false flags, and only its
            // title is used. A null title adds no group.
            val fancashTitle = fancashActionProvider(
                it.fancashEarnRate,
                false,
                false
            ).title
            fancashTitle?.let { title -> group { title } }
        }
    }

    /**
     * Chooses the icon for each parlay type; all three have a height of 16 and differ in width.
     * Since the when is used as a value without an else branch, a new parlay type needs its own
     * branch here before this compiles.
     */
    private fun getParlayIconViewData(parlayBet: AvailableBet.ParlayBet) =
        when (parlayBet.type) {
            is ParlayBetType.SameGameParlay -> {
                IconViewData.Local(
                    CommonIcon.SGP_V2,
                    IconDimensions(33.0, 16.0)
                )
            }

            is ParlayBetType.SameGameParlayStack -> {
                IconViewData.Local(
                    CommonIcon.SGP_STACK,
                    IconDimensions(63.0, 16.0)
                )
            }

            is ParlayBetType.Standard -> {
                IconViewData.Local(
                    CommonIcon.PARLAY_V2,
                    IconDimensions(42.0, 16.0)
                )
            }
        }
}
