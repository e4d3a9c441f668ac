/*
 * Turns a bet's odds and status into the odds view data shown on a betslip row. For an active bet,
 * the odds change state picks the caret icon, whether that icon is flagged visible for animation,
 * and the text colour. A non-null boost percentage strikes through the original odds and appends a
 * second group with the boosted odds from BetslipOddsHelper. Suspended and closed bets get only a
 * status label. The typography pair is chosen once from BetUiContext, so a parlay leg and a bet
 * card render the same states in different text styles.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.helpers.BetslipOddsHelper
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState
import com.welbezo.shared.commonui.components.AnimationIcon
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForProfitBoostOdds
import com.welbezo.shared.commonui.components.textGroupRowViewDataBuilder
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.isIos
import com.welbezo.shared.feature.betslip.core.models.OddsStatusViewData

/**
 * The Default implementation for the [OddsStatusViewDataProvider] and does the following:
 *  Gets the display text for [odds].
 *  Sets the icon based on what type of [BetslipOddsChangeState] the [odds] has.
 *  Sets the icon's animation visibility to true or false based on what type of [BetslipOddsChangeState] [odds] has.
 *
 *  @see [OddsStatusViewDataProvider]
 */
class DefaultOddsStatusViewDataProvider(
    private val betslipOddsHelper: BetslipOddsHelper = BetslipOddsHelper.default
) : OddsStatusViewDataProvider {

    /**
     * Outside iOS the End states keep their caret, but toIconVisibility reports them as not
     * visible, so the icon stays attached while its animated visibility is false.
     */
    private fun BetSlipOdds.toIcon(): IconViewData.Local {
        val commonIcon = when (this.oddsChangeState) {
            is BetslipOddsChangeState.Decreased -> CommonIcon.RED_DOWN_CARET
            is BetslipOddsChangeState.Increased -> CommonIcon.GREEN_UP_CARET
            is BetslipOddsChangeState.None -> CommonIcon.NONE
            // on iOS the caret is hidden once the change has ended
            is BetslipOddsChangeState.DecreasedEnd -> if (isIos()) CommonIcon.NONE else CommonIcon.RED_DOWN_CARET
            is BetslipOddsChangeState.IncreasedEnd -> if (isIos()) CommonIcon.NONE else CommonIcon.GREEN_UP_CARET
        }
        return IconViewData.Local(commonIcon)
    }

    /**
     * Only an ongoing increase or decrease makes the animated icon visible; an ended change or no
     * change hides it.
     */
    private fun BetSlipOdds.toIconVisibility(): Boolean {
        return when (this.oddsChangeState) {
            is BetslipOddsChangeState.Decreased,
            is BetslipOddsChangeState.Increased,
            -> true
            is BetslipOddsChangeState.DecreasedEnd,
            is BetslipOddsChangeState.IncreasedEnd,
            is BetslipOddsChangeState.None,
            -> false
        }
    }

    /**
     * A live change sets the colour whatever the boost; otherwise only the boost matters, e.g.
     * DecreasedEnd with a boost gives "#8C8C8C" and without one gives "#FFFFFF".
     */
    private fun BetSlipOdds.toTextColor(boostApplied: Boolean): String {
        return when (this.oddsChangeState) {
            is BetslipOddsChangeState.Decreased -> "#E53C2E"
            is BetslipOddsChangeState.Increased -> "#28a745"
            is BetslipOddsChangeState.IncreasedEnd,
            is BetslipOddsChangeState.DecreasedEnd,
            is BetslipOddsChangeState.None,
            -> if (boostApplied) "#8C8C8C" else "#FFFFFF"
        }
    }

    override fun invoke(
        odds: BetSlipOdds,
        betStatus: BetStatus,
        context: BetUiContext,
        boostPercentage: Double?
    ): OddsStatusViewData {
        // A non-null parlayLegType switches to P3_SemiBold and P4_Strong instead of the
        // P2_SemiBold and P3_Strong used elsewhere.
        val oddsTypography = if (context.parlayLegType != null) Typography.P3_SemiBold else Typography.P2_SemiBold
        val suffixTypography = if (context.parlayLegType != null) Typography.P4_Strong else Typography.P3_Strong
        return when (betStatus) {
            BetStatus.ACTIVE -> {
                // Any non-null boostPercentage, including 0.0, counts as a boost.
                val boostApplied = boostPercentage != null
                val originalOdds = betslipOddsHelper.getOddsDisplay(odds)
                // With a boost the original odds use plain P3 and get a diagonal strikethrough,
                // while the boosted odds appended later take the normal odds typography.
                val displayedTypography = if (boostApplied) Typography.P3 else oddsTypography
                val textColor = odds.toTextColor(boostApplied)
                val icon = odds.toIcon()
                // The same caret as the static startIcon, paired with the visibility flag from
                // toIconVisibility.
                val animatableIcon = AnimationIcon(isVisible = odds.toIconVisibility(), iconViewData = odds.toIcon())
                val oddsText = originalOdds.asTextGroupViewData(
                    startIcon = icon,
                    fontStyle = if (boostApplied) FontStyle.STRIKETHROUGH_DIAGONAL else FontStyle.NONE,
                    typography = displayedTypography,
                    textColor = textColor,
                    animatedStartIcon = animatableIcon,
                )
                // The helper computes boosted odds from the percentage; e.g. Increased with boost
                // 0.25 gives a visible up caret and "#28a745" on struck-through P3 original odds,
                // followed by a group with the boosted odds.
                val boostedOddsText = if (boostPercentage != null) {
                    betslipOddsHelper.getOddsDisplay(odds, boostPercentage)
                        .asTextGroupViewDataForProfitBoostOdds(typography = oddsTypography)
                } else {
                    null
                }
                // text holds only the original odds; textRow lists the original then the boosted
                // odds, or only the original when there is no boost.
                OddsStatusViewData(
                    text = oddsText,
                    textRow = textGroupRowViewDataBuilder {
                        group { oddsText }
                        if (boostedOddsText != null) {
                            group { boostedOddsText }
                        }
                    }
                )
            }
            // Inactive bets get no odds text and no textRow here. Only text carries the
            // CLOSED or SUSPENDED label.
            BetStatus.SUSPENDED,
            BetStatus.CLOSED,
            -> {
                OddsStatusViewData(
                    text = (if (betStatus == BetStatus.CLOSED) "CLOSED" else "SUSPENDED").asTextGroupViewDataForInactiveBetStatus(
                        typography = suffixTypography
                    )
                )
            }
        }
    }
}
