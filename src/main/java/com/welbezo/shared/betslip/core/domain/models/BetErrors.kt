package com.welbezo.shared.betslip.core.domain.models

/**
 * Core domain cases of potential errors encountered while trying to submit bets.
 */
sealed class BetErrors {
    /**
     * None stands for "no error", so callers check for it rather than for null.
     */
    data object None : BetErrors()

    data object MaxBetError : BetErrors()

    data class MaxStakeError(val maxStake: Double) : BetErrors()

    data class OveraskRejected(val maxStake: Double) : BetErrors()

    data object InvalidBonusRequirement : BetErrors()

    data class InvalidBonus(val errorMessage: String) : BetErrors()

    data object UnavailableSelection : BetErrors()
}
