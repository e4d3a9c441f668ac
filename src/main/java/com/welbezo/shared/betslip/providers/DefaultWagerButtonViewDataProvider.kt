/*
 * Builds the view data for the betslip's wager button from a wager button state and the current
 * selections, parlays and teasers. The entry point first checks the teaser tab, where it may
 * return no button at all, and then maps the state to a label, id, colors and active flag. States
 * that show money get their wager and payout totals from private helpers. Those helpers count only
 * stakes in a valid state: selections and parlays off the teaser tab, teasers on it. In quick bet
 * mode the stake comes from the flow use case's shared state instead of the list totals, and
 * feature config supplies the free-bet wording and the partial bonus bet switch.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslip.usecase.BetslipFlowUseCase
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.offers.AppliedBetOffer

/**
 * Holds no mutable state of its own, so each call's result depends only on its arguments and on
 * what the injected feature config, teaser actions and flow use case return at that moment.
 */
internal class DefaultWagerButtonViewDataProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val teasersDomainActions: TeasersDomainActions,
    private val betslipFlowUseCase: BetslipFlowUseCase,
): WagerButtonViewDataProvider {

    /**
     * Only the teaser check below returns null; every branch of the state switch returns a button,
     * and the Valid branch can return the quick bet button early.
     */
    override fun invoke(
        wagerButtonState: WagerButtonState,
        selections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        teasers: List<TeasersItemData>,
        isQuickBet: Boolean,
        currentTab: Int
    ): ButtonViewData? {
        // Computed once from the quick bet flag and reused by most branches, so quick bet and full
        // betslip buttons differ in layout as well as in colors.
        val buttonViewLayout = ButtonLayout.wagerButtonLayout(isQuickBet)
        // Tab index 1 is treated as the teaser tab; every other index uses selections and parlays
        // instead.
        val isTeaser = currentTab == 1

        // Compares each teaser's selected leg count to the minimum returned for it, so a teaser
        // with 2 legs and a minimum of 3 counts as short; an empty teaser list also yields true
        // because all on no elements is true.
        val allTeasersWithoutMinLegs = teasers
            .map { it.selectionIds.size < teasersDomainActions.checkMinimumSelectedLegs(it) }
            .all { it }

        // On the teaser tab no button is shown while every teaser is short of its minimum legs.
        if (isTeaser && allTeasersWithoutMinLegs) return null

        // The button ids are fixed strings per state, so two states that share an id, such as the
        // two update states, cannot be told apart by id.
        return when (wagerButtonState) {
            is WagerButtonState.WagerNeeded ->
                enterWagerButton(isQuickBet)

            is WagerButtonState.VerifyingLocation ->
                ButtonViewData(
                    id = "verifyingLocationBtn",
                    primary = "Verifying Location",
                    secondary = null,
                    isActive = false,
                    iconViewData = IconViewData.Local(CommonIcon.LOADING),
                    borderColor = "#00FFFFFF",
                    backgroundColor = "#1FFFFFFF",
                    primaryColor = "#8CFFFFFF",
                    layoutInfo = buttonViewLayout
                )

            is WagerButtonState.MaxWagerAmount ->
                ButtonViewData(
                    id = "reduceWagerAmount",
                    primary = "Reduce wager amount",
                    secondary = null,
                    isActive = false,
                    backgroundColor = "#26FFFFFF",
                    primaryColor = "#8CFFFFFF",
                    secondaryColor = "#D9000000",
                    layoutInfo = buttonViewLayout
                )

            is WagerButtonState.UpdateMaxWagerAmount, is WagerButtonState.UpdateMinWagerAmount ->
                updateWagerAmountButton(isQuickBet)

            is WagerButtonState.UnsupportedSelection ->
                ButtonViewData(
                    id = "unsupportedSelectionId",
                    primary = "Remove unsupported bet",
                    secondary = null,
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                    primaryColor = "#000000",
                    secondaryColor = "#D9000000",
                    layoutInfo = buttonViewLayout
                )

            is WagerButtonState.SuspendedClosedBets -> {
                // The quick bet title is singular because it covers one bet; the full betslip
                // title speaks of several.
                val betsUnavailableTitle = if (isQuickBet) {
                    "Bet unavailable"
                } else {
                    "Bets temporarily unavailable"
                }
                // Outside quick bet the subtitle is always the generic remove message, whatever
                // the selection states are.
                val betsUnavailableSubtitle = if (isQuickBet) {
                    // Set when at least one selection is closed, not only when all of them are.
                    val areAllSelectionsInClosedState = selections.any {
                        it.selection.state == SelectionStateName.CLOSED
                    }
                    // Because a closed selection has already been found, suspended only wins when
                    // no selection is closed; with one closed and one suspended selection the
                    // subtitle reads Remove closed bet.
                    val areAnySelectionsInSuspendedState = !areAllSelectionsInClosedState && selections.any {
                        it.selection.state == SelectionStateName.SUSPENDED
                    }
                    when {
                        // The cases are checked in order, so closed takes precedence over
                        // suspended; with neither present the generic message is shown.
                        areAllSelectionsInClosedState ->
                            "Remove closed bet"

                        // Reached only when no selection is closed and at least one is suspended.
                        areAnySelectionsInSuspendedState ->
                            "Remove suspended bet or wait"

                        else -> "Remove suspended or closed bets to continue"
                    }
                } else {
                    "Remove suspended or closed bets to continue"
                }
                // Starts from the shared inactive template and replaces only its layoutInfo, so
                // the template decides the colors.
                ButtonTemplates("closedBetsBtn")
                    .inactive(betsUnavailableTitle, betsUnavailableSubtitle)
                    .copy(layoutInfo = buttonViewLayout)
            }

            is WagerButtonState.Blocked ->
                ButtonViewData(
                    id = "blockedId",
                    primary = "Bets temporarily unavailable",
                    isActive = false,
                    borderColor = "#00FFFFFF",
                    backgroundColor = if (isQuickBet) "#26FFFFFF" else "#262626",
                    primaryColor = "#8CFFFFFF",
                    layoutInfo = buttonViewLayout
                )

            is WagerButtonState.OfferIneligible ->
                ButtonViewData(
                    id = "offerUnavailableId",
                    primary = "Offer unavailable",
                    isActive = false,
                    borderColor = "#00FFFFFF",
                    backgroundColor = if (isQuickBet) "#26FFFFFF" else "#262626",
                    primaryColor = "#8CFFFFFF",
                    layoutInfo = buttonViewLayout
                )

            is WagerButtonState.NotLoggedIn -> {
                // if there are no legs, don't show payout
                var payoutText: String? = null
                // The check uses the sum of valid stakes, so legs with a zero amount or an invalid
                // stake also hide the payout line.
                if (totalWagerAmount(isTeaser, selections, parlays, teasers) > 0.0) {
                    // Called without override amounts, so the payout is built from the list totals
                    // rather than from any quick bet stake.
                    payoutText = getPayoutText(selections, parlays, teasers, isTeaser)
                }

                // Stays active while logged out so tapping it can lead to log in, and it still
                // shows the payout the user would get.
                ButtonViewData(
                    id = "loginBtn",
                    primary = "Log in or join to bet",
                    secondary = payoutText,
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                    primaryColor = "#000000",
                    layoutInfo = buttonViewLayout
                )
            }

            is WagerButtonState.LocationError ->
                ButtonTemplates("locationErrorBtn")
                    .active("Verify your location")
                    .copy(layoutInfo = buttonViewLayout)

            is WagerButtonState.InsufficientFunds ->
                ButtonViewData(
                    id = "depositBtn",
                    primary = "Deposit to place bet",
                    secondary = null,
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                    primaryColor = "#000000",
                    secondaryColor = "#D9000000",
                    layoutInfo = buttonViewLayout
                )

            is WagerButtonState.KYC_ERROR ->
                ButtonViewData(
                    id = "kycCompleteVerification",
                    primary = "Complete verification",
                    secondary = null,
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                    primaryColor = "#000000",
                    secondaryColor = "#D9000000",
                    layoutInfo = buttonViewLayout
                )

            is WagerButtonState.KycFailed ->
                ButtonViewData(
                    id = "kycFailedId",
                    primary = "Contact customer support",
                    secondary = null,
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                    primaryColor = "#000000",
                    secondaryColor = "#D9000000",
                    layoutInfo = buttonViewLayout
                )

            is WagerButtonState.Loading ->
                ButtonTemplates().loading(buttonLayout = buttonViewLayout)

            is WagerButtonState.Valid -> {
                // Null stakes are dropped and the rest are filtered by the same isValid rule that
                // totalWagerAmount uses, so the bet count in the label matches the amount that
                // follows it.
                val validSelectionStakes = if (!isTeaser) {
                    (selections.mapNotNull { it.stake } + parlays.mapNotNull { it.stake })
                } else {
                    teasers.mapNotNull { it.stake }
                }.filter { it.state.isValid }

                // Read from the flow use case at call time; the odds and line change branch reads
                // the same state again.
                val quickBetSelectionData = betslipFlowUseCase.state.quickBetSelectionData
                // Needs both quick bet mode and stored quick bet data; quick bet mode without that
                // data falls through to the normal Place bet text built from the lists.
                if (quickBetSelectionData != null && isQuickBet) {
                    return quickBetButtonViewData(
                        buttonViewLayout,
                        selections,
                        parlays,
                        teasers,
                        isTeaser,
                        quickBetSelectionData
                    )
                }

                // Two valid stakes of 5 and 10 give Place 2 bets followed by 15 formatted as
                // currency; a single valid stake, or none, uses the singular text with the same
                // total.
                val wagerButtonText = if (validSelectionStakes.size > 1) {
                    "Place %s bets %d"
                        .replace("%s", validSelectionStakes.size.toString())
                        .replace("%d", totalWagerAmount(isTeaser, selections, parlays, teasers).formatToCurrency())
                } else {
                    "Place bet %s"
                        .replace("%s", totalWagerAmount(isTeaser, selections, parlays, teasers).formatToCurrency())
                }

                // The payout here is shown even when the total is zero, unlike in the
                // not-logged-in and odds change branches.
                ButtonViewData(
                    id = "acceptPlaceBetBtn",
                    primary = wagerButtonText,
                    secondary = getPayoutText(selections, parlays, teasers, isTeaser),
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                    primaryColor = "#000000",
                    layoutInfo = buttonViewLayout
                )
            }

            is  WagerButtonState.OddsChanged,
            is  WagerButtonState.LineChanged -> {
                // preBet is read from whichever of the two change states arrived; the else arm
                // only satisfies the when expression.
                val changeType = when (wagerButtonState) {
                    is WagerButtonState.OddsChanged -> wagerButtonState.preBet
                    is WagerButtonState.LineChanged -> wagerButtonState.preBet
                    else -> null
                }

                // if there are no legs, don't show payout
                val payoutText = if (totalWagerAmount(isTeaser, selections, parlays, teasers) > 0.0) {
                    // Same zero-total rule as the not-logged-in branch: with no valid wager there
                    // is no payout line.
                    getPayoutText(selections, parlays, teasers, isTeaser)
                } else null

                // quick bet uses its own stake, otherwise the betslip total
                val wagerAmount = betslipFlowUseCase.state.quickBetSelectionData?.stake
                    ?.let { if (isQuickBet) it.wagerAmount else null }
                    ?: totalWagerAmount(isTeaser, selections, parlays, teasers)

                // The id encodes both preBet and quick bet mode, so the four combinations each get
                // their own id for the accept action.
                ButtonViewData(
                    id = getOddsChangeButtonId(changeType ?: false, isQuickBet),
                    primary = wagerButtonTextForOddsChange(isTeaser, selections, parlays, teasers, isQuickBet, wagerAmount),
                    secondary = payoutText,
                    isActive = true,
                    borderColor = "#26FFFFFF",
                    backgroundColor = "#FFFFFF",
                    primaryColor = "#000000",
                    layoutInfo = buttonViewLayout
                )
            }

            is WagerButtonState.TeaserMoreLegRequired -> {
                // Inactive and in P2_SemiBold, telling the user to add a leg instead of offering a
                // bet.
                ButtonViewData(
                    id = "teaserMoreLegRequiredId",
                    primary = "Add another leg",
                    primaryTypography = Typography.P2_SemiBold,
                    isActive = false,
                    borderColor = "#00FFFFFF",
                    backgroundColor = "#26FFFFFF",
                    primaryColor = "#8CFFFFFF",
                    layoutInfo = buttonViewLayout
                )
            }
        }
    }

    /**
     * Ignores the list totals for wager and win and takes both from the quick bet stake, but
     * bonus-bet deductions inside getPayoutText still come from the lists.
     */
    private fun quickBetButtonViewData(
        buttonViewLayout: ButtonLayout,
        selections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        teasers: List<TeasersItemData>,
        isTeaser: Boolean,
        quickBetSelectionData: QuickBetSelectionData
    ): ButtonViewData {

        // The free-bet wording needs the quick bet stake to be in the FreeBet state; with language
        // free, the first placeholder becomes free and the second the formatted amount.
        val wagerButtonText = if (quickBetSelectionData.stake.state == SelectionStakeState.FreeBet) {
            // Lowercased so the word from config fits in the middle of the sentence.
            val language = featureConfigDomainActions.freeBetLanguage.lowercase()
            "Place %s bet %s"
                .replaceFirst("%s", language)
                .replace("%s", quickBetSelectionData.stake.wagerAmount.formatToCurrency())
        } else {
            "Place bet %s"
                .replace("%s", quickBetSelectionData.stake.wagerAmount.formatToCurrency())
        }

        // The overrides are passed by name so the defaulted wager and win parameters replace the
        // computed totals.
        val payoutText = getPayoutText(
            selections = selections,
            parlays = parlays,
            teasers = teasers,
            isTeaser = isTeaser,
            wagerAmount = quickBetSelectionData.stake.wagerAmount,
            toWinAmount = quickBetSelectionData.stake.toWinAmount,
        )
        // Has its own id, separate from the betslip's place-bet button, so the quick bet placement
        // can be handled on its own.
        return ButtonViewData(
            id = "acceptQbPlaceBetBtn",
            primary = wagerButtonText,
            secondary = payoutText,
            isActive = true,
            backgroundColor = "#FFFFFF",
            primaryColor = "#000000",
            layoutInfo = buttonViewLayout
        )
    }

    /**
     * An inactive prompt shown while no wager has been entered; its layout is derived from the
     * quick bet flag just like the shared layout in invoke.
     */
    private fun enterWagerButton(isQuickBet: Boolean) = ButtonViewData(
        id = "disabledBtn",
        primary = "Enter a wager",
        secondary = null,
        isActive = false,
        borderColor = "#00FFFFFF",
        backgroundColor = "#26FFFFFF",
        primaryColor = "#8CFFFFFF",
        layoutInfo = ButtonLayout.wagerButtonLayout(isQuickBet)
    )

    /**
     * A stake that is null, or whose state is invalid, adds nothing; for example, valid selections
     * of 5 and 10 plus an invalid parlay of 20 give 15.
     */
    private fun totalWagerAmount(
        isTeaser: Boolean,
        selections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        teasers: List<TeasersItemData>
    ): Double =
        if (!isTeaser) {
            // Off the teaser tab, single selections and parlays are summed together; teasers are
            // ignored.
            selections
                .filter { it.stake?.state?.isValid ?: false }
                .sumOf { selection -> selection.stake?.wagerAmount ?: 0.0 } +
            parlays
                .filter { it.stake?.state?.isValid ?: false }
                .sumOf { parlay -> parlay.stake?.wagerAmount ?: 0.0 }
        } else {
            // On the teaser tab only teasers count, so selections and parlays left in the betslip
            // do not change the amount.
            teasers
                .filter { it.stake?.state?.isValid ?: false }
                .sumOf { teaser -> teaser.stake?.wagerAmount ?: 0.0 }
        }

    /**
     * Mirrors totalWagerAmount with the same validity filter but sums toWinAmount, so the two
     * totals always cover the same set of stakes.
     */
    private fun totalWinAmount(
        isTeaser: Boolean,
        selections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        teasers: List<TeasersItemData>
    ): Double =
        if (!isTeaser) {
            // Selections and parlays are added together, the same way as in the wager total.
            selections
                .filter { it.stake?.state?.isValid ?: false }
                .sumOf { selection -> selection.stake?.toWinAmount ?: 0.0 } +
                parlays
                    .filter { it.stake?.state?.isValid ?: false }
                    .sumOf { parlay -> parlay.stake?.toWinAmount ?: 0.0 }
        } else {
            // Teaser-only win total, used when the teaser tab is active.
            teasers
                .filter { it.stake?.state?.isValid ?: false }
                .sumOf { teaser -> teaser.stake?.toWinAmount ?: 0.0 }
        }

    /**
     * The optional amounts replace the computed totals one by one, so a caller can override the
     * wager, the win or both.
     */
    private fun getPayoutText(
        selections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        teasers: List<TeasersItemData>,
        isTeaser: Boolean,
        wagerAmount: Double? = null,
        toWinAmount: Double? = null,
    ): String {
        // A null override falls back to the valid-stake total for the active tab.
        val totalWagerAmount = wagerAmount ?: totalWagerAmount(isTeaser, selections, parlays, teasers)
        val totalWinAmount = toWinAmount ?: totalWinAmount(isTeaser, selections, parlays, teasers)
        // Read on every call, so a config change affects the next button that is built.
        val partialBonusBetsEnabled = featureConfigDomainActions.configurations.partialBonusBetsConfig.enabled
        // Bonus-bet legs are chosen by offer type only and are not filtered by stake validity,
        // unlike the wager and win totals.
        val totalBonusWager = selections
            .filter { it.appliedBetOffer is AppliedBetOffer.BonusBet }
            .sumOf {
                // With partial bonus bets on, the whole stake of a bonus-bet leg is deducted; with
                // them off, only the offer amount is.
                if (partialBonusBetsEnabled) {
                    it.stake?.wagerAmount ?: 0.0
                } else {
                    // A missing offer amount counts as zero, so that leg reduces nothing.
                    it.appliedBetOffer?.amount ?: 0.0
                }
            } + parlays
            .filter { it.appliedBetOffer is AppliedBetOffer.BonusBet }
            .sumOf {
                if (partialBonusBetsEnabled) {
                    it.stake?.wagerAmount ?: 0.0
                } else {
                    it.appliedBetOffer?.amount ?: 0.0
                }
            }
        // Worked out on every call but only used on the teaser tab.
        val totalBonusWagerForTeaser = teasers
            .filter { it.appliedBetOffer is AppliedBetOffer.BonusBet }
            .sumOf {
                if (partialBonusBetsEnabled) {
                    it.stake?.wagerAmount ?: 0.0
                } else {
                    it.appliedBetOffer?.amount ?: 0.0
                }
            }
        // Payout is wager plus to-win minus bonus wager; for example, a wager of 10 with 15 to win
        // and a 10 bonus bet gives 15, because the bonus stake is not paid back.
        return "Total payout %s"
            .replace(
                "%s",
                (
                    totalWagerAmount + totalWinAmount - if (isTeaser) {
                        totalBonusWagerForTeaser
                    } else {
                        totalBonusWager
                    }
                    ).formatToCurrency()
            )
    }

    /**
     * Two flags give four ids, with the final else covering post-accept outside quick bet.
     */
    private fun getOddsChangeButtonId(preBet: Boolean, isQuickBet: Boolean) =
        if(preBet && isQuickBet) {
            "preAcceptOddsChangeQb"
        } else if (preBet && !isQuickBet) {
            "preAcceptOddsChange"
        } else if (!preBet && isQuickBet) {
            "postAcceptOddsChangeQb"
        } else {
            "postAcceptOddsChange"
        }

    /**
     * The amount shown is whatever the caller passes, which is the quick bet stake or the list
     * total; only the bet count is computed here.
     */
    private fun wagerButtonTextForOddsChange(
        isTeaser: Boolean,
        selections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        teasers: List<TeasersItemData>,
        isQuickBet: Boolean,
        quickBetWagerAmount: Double
    ): String {
        // Uses the same stake selection and validity filter as the Valid branch, so the count
        // agrees with the place-bet label.
        val selectionStakes = if (!isTeaser) {
            (selections.mapNotNull { it.stake } + parlays.mapNotNull { it.stake })
        } else {
            teasers.mapNotNull { it.stake }
        }.filter { it.state.isValid }

        // With two or more valid stakes the text is plural with the count, and the free-bet
        // wording is never used.
        return if (selectionStakes.size > 1) {
            "Accept and place %s bets %d"
                .replace("%s", selectionStakes.size.toString())
                .replace("%d", quickBetWagerAmount.formatToCurrency())
        } else {
            // With no valid stakes this is null, which falls through to the generic accept text.
            val stake = selectionStakes.firstOrNull()
            // The free-bet check looks at the first valid stake from the lists, not at the quick
            // bet stake, and it applies only in quick bet mode.
            if (isQuickBet && stake?.state == SelectionStakeState.FreeBet) {
                // Same lowercase insertion as the quick bet place text, so both buttons word free
                // bets the same way.
                val language = featureConfigDomainActions.freeBetLanguage.lowercase()
                "Accept and place %s bet %s"
                    .replaceFirst("%s", language)
                    .replace("%s", quickBetWagerAmount.formatToCurrency())
            } else {
                "Accept and place bet %s"
                    .replace("%s", quickBetWagerAmount.formatToCurrency())
            }
        }
    }

    /**
     * Shared by the maximum and minimum update states, so both show the same inactive button with
     * the same id.
     */
    private fun updateWagerAmountButton(isQuickBet: Boolean) =
        ButtonViewData(
            id = "updateWagerAmount",
            primary = "Update wager amount",
            secondary = null,
            isActive = false,
            borderColor = "#00FFFFFF",
            backgroundColor = "#26FFFFFF",
            primaryColor = "#8CFFFFFF",
            secondaryColor = "#D9000000",
            layoutInfo = ButtonLayout.wagerButtonLayout(isQuickBet)
        )
}
