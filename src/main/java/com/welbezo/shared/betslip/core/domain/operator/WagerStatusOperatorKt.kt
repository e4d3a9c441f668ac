package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetStakeState

/**
 * Only a successful placement leaves the button as it is; a failed or system-error result resets
 * it. The when has no else branch, so adding a new result type fails compilation until it is
 * handled here.
 */
fun WagerPlacementResult.shouldResetWagerButton() = when (this) {
    is WagerPlacementResult.Processed.Success -> false
    is WagerPlacementResult.Processed.Failed,
    is WagerPlacementResult.SystemError -> true
}

fun AvailableBet.withNonEmptyWagers() = this.betStake.state != BetStakeState.Empty
