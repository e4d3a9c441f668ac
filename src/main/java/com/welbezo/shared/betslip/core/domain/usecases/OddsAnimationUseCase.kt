package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState

/**
 * Resets the AvailableBet's odds change state so it does not animate again.
 */
internal fun AvailableBet.ensureOddsChangeReset(): AvailableBet {
    // The when is exhaustive over both subtypes, so adding a subtype forces a new branch here;
    // each branch uses that subtype's own copy.
    return when (this) {
        is AvailableBet.StraightBet -> copy(
            odds = odds.copy(
                oddsChangeState = BetslipOddsChangeState.None(),
            )
        )

        is AvailableBet.ParlayBet -> copy(
            odds = odds.copy(
                oddsChangeState = BetslipOddsChangeState.None(),
            )
        )
    }
}

/**
 * Advances the current odds change state to its end state instead of replacing it with None as
 * ensureOddsChangeReset does.
 */
internal fun AvailableBet.moveToEndState(): AvailableBet {
    return when (this) {
        is AvailableBet.StraightBet -> copy(
            odds = odds.copy(
                oddsChangeState = odds.oddsChangeState.animateToEndState(),
            )
        )

        is AvailableBet.ParlayBet -> copy(
            odds = odds.copy(
                oddsChangeState = odds.oddsChangeState.animateToEndState(),
            )
        )
    }
}
