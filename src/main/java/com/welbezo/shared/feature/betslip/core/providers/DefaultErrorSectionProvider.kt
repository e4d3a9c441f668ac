/*
 * Turns the error attached to one available bet into the notification box shown for it, or null
 * when no box should appear. invoke switches over every BetErrors case. MaxStakeError and
 * OveraskRejected share one flow: resolve the max stake, format it, build plain, HTML and Markdown
 * texts through a message helper, and attach the action from getMaxWagerAction. The helpers branch
 * on two recurring conditions: a max stake below 0.1, and an applied offer whose domain data is a
 * bonus bet. Other errors get fixed text with NoAction, or null for the bonus and no-error cases.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetErrors
import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.commonui.components.FormattedText
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.truncateCurrencyZeroes
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.StakeInputType
import com.welbezo.shared.feature.betslip.core.models.BetslipNotificationBoxViewData
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForErrorNotificationBox
import com.welbezo.shared.offers.domain.data.OfferDomainData

/**
 * Default implementation of the error section provider.
 *
 * This provider converts betting errors into notification box view data that can be displayed
 * in the betslip, providing a max wager action where applicable. Errors without a notification
 * yield null.
 */
internal class DefaultErrorSectionProvider : ErrorSectionProvider {

    /**
     * Picks the sentence in three cases. Below 0.1 it uses a fixed exceeds-the-max sentence for
     * every variant, with the amount passed through truncateCurrencyZeroes. With a bonus-bet offer
     * it uses a fixed sentence without the tap prompt, matching the NoAction from
     * getMaxWagerAction. Otherwise baseMessage supplies the variant-specific markup. Example:
     * maxStake 0.05 gives identical plain, HTML and Markdown texts, because baseMessage is
     * ignored.
     */
    private fun getMaxStakeMessage(
        maxStake: Double,
        formattedMaxStake: String,
        baseMessage: String,
        appliedOffer: BetOfferData?
    ) = if (maxStake < 0.1) "This wager currently exceeds the max allowed for this bet (\$<amount>)."
        .replace("\$<amount>", formattedMaxStake.truncateCurrencyZeroes())
    else if (appliedOffer?.domainData is OfferDomainData.BonusBetDomainData) {
        "The maximum wager we can take for this bet is \$<amount>."
            .replace("\$<amount>", formattedMaxStake)
    } else baseMessage.replace("\$<amount>", formattedMaxStake)

    /**
     * Bets carrying a bonus-bet offer get NoAction, matching the messages that drop the tap prompt
     * for them. Otherwise a tap updates the wager stake input of this one bet to the max stake.
     */
    private fun getMaxWagerAction(bet: AvailableBet, maxStake: Double) =
        if (bet.appliedOffer?.domainData is OfferDomainData.BonusBetDomainData) {
            BetslipActionInput.NoAction
        } else {
            // Negative max stakes are clamped to 0.0, and the amount is the Double's toString
            // output: maxStake 25.0 gives "25.0", and maxStake -3.0 gives "0.0".
            BetslipActionInput.StakeInputUpdate(
                type = StakeInputType.WAGER,
                betIds = listOf(bet.id),
                amount = (if (maxStake > 0.0) maxStake else 0.0).toString()
            )
        }

    /**
     * Makes the same three-way choice as getMaxStakeMessage, using sentences that open with the
     * review notice. Below 0.1, one fixed sentence serves every variant, with the amount passed
     * through truncateCurrencyZeroes.
     */
    private fun getOveraskRejectedMessage(
        maxStake: Double,
        formattedMaxStake: String,
        baseMessage: String,
        appliedOffer: BetOfferData?
    ) = if (maxStake < 0.1) "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, <u><b>tap here</u></b> to place the max wager."
        .replace("\$<amount>", formattedMaxStake.truncateCurrencyZeroes())
    else if (appliedOffer?.domainData is OfferDomainData.BonusBetDomainData) {
        "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>."
            .replace("\$<amount>", formattedMaxStake)
    } else baseMessage.replace("\$<amount>", formattedMaxStake)

    /**
     * Returns null for BetErrors.None and for both invalid-bonus errors. Every other error yields
     * a box whose id ends with the bet id.
     */
    override fun invoke(bet: AvailableBet): BetslipNotificationBoxViewData? {
        return when (val error = bet.betError) {
            /**
             * Stake limit exceeded
             * Show the maximum allowed stake for this selection
             */
            is BetErrors.MaxStakeError -> {
                // A stake limit of Double.MAX_VALUE means no limit, so the error's max stake is used instead.
                val stakeLimitMax = bet.betStake.stakeLimits.max?.toDouble()?.takeIf { it != Double.MAX_VALUE }
                // The bet's own stake limit wins over the error's value. Example: a
                // stakeLimits.max of 50 gives 50.0, while a null limit, or one equal to
                // Double.MAX_VALUE, falls back to error.maxStake.
                val maxStakeAmount = stakeLimitMax ?: error.maxStake
                // One formatted string feeds all three variants, so they show the same amount.
                val formattedMaxStakeAmount = maxStakeAmount.formatToCurrency()

                // Plain, HTML and Markdown variants of the same message.
                val androidMessage = getMaxStakeMessage(
                    maxStakeAmount,
                    formattedMaxStakeAmount,
                    "The maximum wager we can take for this bet is \$<amount>, tap here to place the max wager.",
                    bet.appliedOffer
                )
                // Differs from the plain message only in the underline and bold markup around tap
                // here.
                val htmlMessage = getMaxStakeMessage(
                    maxStakeAmount,
                    formattedMaxStakeAmount,
                    "The maximum wager we can take for this bet is \$<amount>, <u><b>tap here</u></b> to place the max wager.",
                    bet.appliedOffer
                )
                // Markdown variant, with the tap-here text styled through an attribute span.
                val markdownMessage = getMaxStakeMessage(
                    maxStakeAmount,
                    formattedMaxStakeAmount,
                    "The maximum wager we can take for this bet is \$<amount>, ^[**tap here**](underline:'solid') to place the max wager.",
                    bet.appliedOffer
                )

                // The plain message is the base title, and the HTML and Markdown variants travel
                // with it in FormattedText. The action uses the same resolved amount, so a tap
                // fills in the figure the text shows.
                BetslipNotificationBoxViewData(
                    id = "max-stake-error-${bet.id}",
                    title = androidMessage.asTextGroupViewDataForErrorNotificationBox(
                        formattedText = FormattedText(htmlText = htmlMessage, markdownText = markdownMessage)
                    ),
                    action = getMaxWagerAction(bet, maxStakeAmount)
                )
            }
            /**
             * Maximum payout limit reached
             */
            is BetErrors.MaxBetError -> {
                // No amount is involved here: the text is fixed and the action is NoAction.
                BetslipNotificationBoxViewData(
                    id = "max-stake-error-${bet.id}",
                    title = "Per our house rules, you have reached the maximum payout limit that our app can support. Please reduce your wager amount to place this bet.".asTextGroupViewDataForErrorNotificationBox(),
                    action = BetslipActionInput.NoAction
                )
            }
            /**
             * Overask was rejected
             * Show the maximum wager that was accepted on review
             */
            is BetErrors.OveraskRejected -> {
                // A stake limit of Double.MAX_VALUE means no limit, so the error's max stake is used instead.
                val stakeLimitMax = bet.betStake.stakeLimits.max?.toDouble()?.takeIf { it != Double.MAX_VALUE }
                // Resolved exactly as in the MaxStakeError branch: a usable stake limit first,
                // otherwise the amount carried by the rejection.
                val maxStakeAmount = stakeLimitMax ?: error.maxStake
                val formattedMaxStakeAmount = maxStakeAmount.formatToCurrency()

                // Plain, HTML and Markdown variants of the same message.
                val androidMessage = getOveraskRejectedMessage(
                    maxStakeAmount,
                    formattedMaxStakeAmount,
                    "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, tap here to place the max wager.",
                    bet.appliedOffer
                )
                val htmlMessage = getOveraskRejectedMessage(
                    maxStakeAmount,
                    formattedMaxStakeAmount,
                    "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, <u><b>tap here</u></b> to place the max wager.",
                    bet.appliedOffer
                )
                val markdownMessage = getOveraskRejectedMessage(
                    maxStakeAmount,
                    formattedMaxStakeAmount,
                    "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, ^[**tap here**](underline:'solid') to place the max wager.",
                    bet.appliedOffer
                )

                BetslipNotificationBoxViewData(
                    id = "overask-rejected-${bet.id}",
                    title = androidMessage.asTextGroupViewDataForErrorNotificationBox(
                        formattedText = FormattedText(htmlText = htmlMessage, markdownText = markdownMessage)
                    ),
                    action = getMaxWagerAction(bet, maxStakeAmount)
                )
            }
            /**
             * Invalid bonus errors
             * No notification is shown for these
             */
            is BetErrors.InvalidBonus,
            is BetErrors.InvalidBonusRequirement -> {
                // These errors produce no box at all.
                null
            }
            /**
             * Unavailable selection
             * The selected option is no longer available for betting
             */
            is BetErrors.UnavailableSelection -> {
                // Fixed text with NoAction, so the box offers nothing to tap.
                BetslipNotificationBoxViewData(
                    id = "unavailable-selection-error-${bet.id}",
                    title = "Selection temporarily unavailable".asTextGroupViewDataForErrorNotificationBox(),
                    action = BetslipActionInput.NoAction
                )
            }
            // No error
            BetErrors.None -> null
        }
    }
}
