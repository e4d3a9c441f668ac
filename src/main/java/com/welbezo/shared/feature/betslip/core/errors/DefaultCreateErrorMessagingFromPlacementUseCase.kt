/*
 * Turns the list of errors from a failed bet placement into one user-facing message. invoke picks
 * the case: a leading SelfStakeLimit wins, two or more errors otherwise get one generic line, and
 * a single error is mapped by type, with a system message as the fallback. Stake-limit text asks
 * LimitsDomainActions for the lowest remaining wager limit. Metadata is left null in every result.
 */
package com.welbezo.shared.feature.betslip.core.errors

import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.getItemTitleFromType
import java.util.Locale

class DefaultCreateErrorMessagingFromPlacementUseCase(
    private val limitsDomainActions: LimitsDomainActions,
) : CreateErrorMessagingFromPlacementUseCase {
    /**
     * Returns null for errors with no text of their own (Unknown, NonEquivalentTotalPrice) and for
     * a missing error, so invoke can substitute SYSTEM_ERROR_MESSAGING. The bonus errors share one
     * string, and so do the two selection errors.
     */
    private fun getMessagingForError(error: BetPlacementError?): String? = when (error) {
        is BetPlacementError.Unknown,
        is BetPlacementError.NonEquivalentTotalPrice,
        null,
        -> null

        is BetPlacementError.BetRepeat ->
            "You may have recently placed this bet. Please check your open bets or wait before placing this bet again."

        is BetPlacementError.BetslipRejected ->
            "Your bets failed to submit. Please review."

        is BetPlacementError.DepositLimitReached ->
            "You have reached your deposit limit"

        is BetPlacementError.InsufficientFunds ->
            "Not enough funds in your wallet to place bet. Please deposit or reduce the wager amount."

        is BetPlacementError.InvalidBonus,
        is BetPlacementError.InvalidBonusRequirements,
        ->
            "Bonus cannot be applied to this bet. Please remove the bonus or contact customer support."

        is BetPlacementError.KycError ->
            "We need more information to verify your account. Please contact customer support."

        is BetPlacementError.LocationErrorData ->
            "The bet was not placed because we couldn’t verify your location. " +
                "If this problem continues to persist, please contact customer support."

        is BetPlacementError.MaxBetLimit ->
            "Per our house rules, you have reached the maximum payout limit that " +
                "our app can support. Please reduce your wager amount to place this bet."

        is BetPlacementError.MaxStake ->
            "We were unable to place your bet. Please review."

        is BetPlacementError.OddsChanged ->
            "Odds/lines changed on one or more bets."

        is BetPlacementError.SelfExclusion ->
            "You are self-excluded from betting."

        is BetPlacementError.SelfStakeLimit ->
            getStakeLimitMessaging(error)

        is BetPlacementError.UnavailableSelection,
        is BetPlacementError.UnsupportedSelection,
        ->
            "We were unable to place your bet. One or more bets are suspended or closed."

        is BetPlacementError.OveraskRejected ->
            "Your bet amount requires confirmation by a member of our trading team. " +
                "This screen will update shortly. Do not exit the app."
    }

    fun getStakeLimitMessaging(errorData: BetPlacementError.SelfStakeLimit): String {
        // Only WAGER and SINGLE_WAGER super types are queried. When the lookup yields no value,
        // getOrNull gives null and the shorter message below is chosen.
        val remainingLimit: Limit? = limitsDomainActions
            .getLowestRemainingLimitNoSuspend(listOf(LimitSuperType.WAGER, LimitSuperType.SINGLE_WAGER))
            .getOrNull()
        if (remainingLimit != null) {
            // SINGLE_WAGER is worded as "single". Other types use their subtype's title,
            // lowercased with Locale.ROOT so the text does not vary with the device locale.
            val limitType = if (remainingLimit.type == LimitType.SINGLE_WAGER) {
                "single"
            } else {
                remainingLimit.type.subType.getItemTitleFromType().lowercase(Locale.ROOT)
            }
            // Both amounts come from the error; the fetched limit only picks the wording. Example:
            // a limit of 100 and a totalStake of 120 give <limit> 100 and <reduce> 20, each passed
            // through formatToCurrency.
            return "You have reached your <type> wager limit of <limit>. Please reduce the wager by at least <reduce> to continue betting."
                .replace("<type>", limitType)
                .replace("<limit>", errorData.limit.formatToCurrency())
                .replace("<reduce>", (errorData.totalStake - errorData.limit).formatToCurrency())
        }

        // Used when no remaining limit is found: it names the error's limit but no amount to
        // reduce by.
        return "You have reached your self wager limit of <amount>. Please reduce the wager amount to continue betting."
            .replace("<amount>", errorData.limit.formatToCurrency())
    }

    override fun invoke(errors: List<BetPlacementError>): BetPlacementErrorMessaging {
        // This is null for an empty list, which then ends in SYSTEM_ERROR_MESSAGING.
        val potentialErrorToDisplay = errors.firstOrNull()

        // A SelfStakeLimit decides the message only when it is the first error. [OddsChanged,
        // SelfStakeLimit] instead falls through to the multi-error text.
        if (errors.any { it is BetPlacementError.SelfStakeLimit }) {
            if (potentialErrorToDisplay is BetPlacementError.SelfStakeLimit) {
                return BetPlacementErrorMessaging(message = getStakeLimitMessaging(potentialErrorToDisplay))
            }
        }

        // Two or more errors without a leading SelfStakeLimit share this generic line, whatever
        // their types.
        if (errors.size > 1) {
            return BetPlacementErrorMessaging(
                message = "Your bets failed to submit. Please review.",
            )
        }

        // With a single error or none, this uses the per-type text, or the system message when the
        // mapper returns null.
        return BetPlacementErrorMessaging(
            message =
                getMessagingForError(potentialErrorToDisplay) ?: SYSTEM_ERROR_MESSAGING,
        )
    }

    companion object {
        private const val SYSTEM_ERROR_MESSAGING = "An error occurred placing your bet. Please try again or contact customer support"
    }
}
