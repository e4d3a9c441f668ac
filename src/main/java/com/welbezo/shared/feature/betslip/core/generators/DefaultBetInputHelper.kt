/*
 * Builds the text shown with a bet's stake input from the stake's state. getPayout renders a "To
 * win" row with the formatted payout, plus a struck-through earlier payout when one exists.
 * getStakeMessage returns plain text for the same states. getUnifiedStakeMessage chooses between
 * the payout row, a max or min limit message, and a default message that becomes "Bonus Bet" when
 * the applied offer holds bonus-bet domain data. No state is kept; every result comes only from
 * the BetStake, offer and strings passed in.
 */
package com.welbezo.shared.feature.betslip.core.generators

import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetStakeState
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForStakeTopMessage
import com.welbezo.shared.feature.betslip.core.models.mocks.asTextGroupRowViewData
import com.welbezo.shared.offers.domain.data.OfferDomainData

class DefaultBetInputHelper : BetInputHelper {

    /**
     * Only the Filled state shows real amounts. Every other state gets one fixed "To win $0.00"
     * text, so an empty stake or a stake at a limit never shows a payout. The filled row is built
     * from the label, the optional original amount and the current amount, in that order.
     */
    override fun getPayout(betStake: BetStake): TextGroupRowViewData {
        return if (betStake.state == BetStakeState.Filled) {
            val typography = Typography.P3
            val toWinLabel = "To win".asTextGroupViewData(
                backgroundColors = listOf("#1A1A1A"),
                backgroundPadding = TextGroupPadding(2.0, 0.0, 0.0, 0.0),
                typography = typography,
                textColor = "#8CFFFFFF",
            )
            // The original payout is only shown (struck through) when it is positive
            val originalToWin = betStake.originalToWin
                ?.takeIf { it > 0.0 }
                ?.formatToCurrency()
                ?.let { formatted ->
                    formatted.asTextGroupViewData(
                        backgroundColors = listOf("#1A1A1A"),
                        fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,
                        typography = typography,
                        textColor = "#8CFFFFFF",
                    )
                }
            val toWin = betStake.toWin.formatToCurrency().asTextGroupViewData(
                backgroundColors = listOf("#1A1A1A"),
                backgroundPadding = TextGroupPadding(0.0, 2.0, 0.0, 0.0),
                typography = typography,
                textColor = "#8CFFFFFF",
            )
            // listOfNotNull drops the original payout when it is null or not above zero. For
            // example, an originalToWin of 0.0 leaves only the label and the current toWin.
            TextGroupRowViewData(listOfNotNull(toWinLabel, originalToWin, toWin))
        } else {
            "To win $0.00".asTextGroupViewData(
                backgroundColors = listOf("#1A1A1A"),
                backgroundPadding = TextGroupPadding(2.0, 0.0, 0.0, 0.0),
                typography = Typography.P3,
                textColor = "#8CFFFFFF",
            ).asTextGroupRowViewData()
        }
    }

    /**
     * Plain-string version of getUnifiedStakeMessage. Empty and Filled both return defaultMessage
     * unchanged. The limit states return "Max " or "Min " followed by the limit formatted with the
     * true flag.
     */
    override fun getStakeMessage(betStake: BetStake, defaultMessage: String) = when (val state = betStake.state) {
        is BetStakeState.Empty,
        is BetStakeState.Filled,
        -> defaultMessage
        is BetStakeState.MaxLimit -> "Max ${state.limit.formatToCurrency(true)}"
        is BetStakeState.MinLimit -> "Min ${state.limit.formatToCurrency(true)}"
    }

    override fun getUnifiedStakeMessage(
        betStake: BetStake,
        appliedOffer: BetOfferData?,
        defaultMessage: String,
        includeFilled: Boolean,
    ): TextGroupRowViewData {
        // This when is used as an expression with no else branch, so it must cover every
        // BetStakeState kind. Adding a new state means adding a branch here.
        return when (val state = betStake.state) {
            is BetStakeState.Empty -> {
                getDefaultMessage(appliedOffer, defaultMessage)
            }
            is BetStakeState.Filled -> {
                // With includeFilled false, a filled stake shows the same message as an empty one,
                // including the bonus-bet case.
                if (includeFilled) {
                    getPayout(betStake)
                } else {
                    getDefaultMessage(appliedOffer, defaultMessage)
                }
            }
            is BetStakeState.MaxLimit -> {
                "Max ${state.limit.formatToCurrency(true)}".asTextGroupViewDataForStakeTopMessage().asTextGroupRowViewData()
            }
            is BetStakeState.MinLimit -> {
                "Min ${state.limit.formatToCurrency(true)}".asTextGroupViewDataForStakeTopMessage().asTextGroupRowViewData()
            }
        }
    }

    private fun getDefaultMessage(domainData: BetOfferData?, defaultMessage: String): TextGroupRowViewData {
        // The check reads the domainData wrapped inside the offer. A null offer, or any offer that
        // is not bonus-bet data, keeps defaultMessage.
        return (if (domainData?.domainData is OfferDomainData.BonusBetDomainData) "Bonus Bet" else defaultMessage)
            .asTextGroupViewDataForStakeTopMessage()
            .asTextGroupRowViewData()
    }
}
