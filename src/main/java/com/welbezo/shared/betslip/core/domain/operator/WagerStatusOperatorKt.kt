package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.datasource.OveraskStatus
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetStakeState

/**
 * A final result ends the request and resets the button: a failure, a system error, or a success
 * whose overask is not pending (a pending one's final result follows). The when has no else
 * branch, so adding a new result type fails compilation until it is handled here.
 */
fun WagerPlacementResult.shouldResetWagerButton() = when (this) {
    is WagerPlacementResult.Processed.Success -> overaskStatus !is OveraskStatus.Pending
    is WagerPlacementResult.Processed.Failed,
    is WagerPlacementResult.SystemError -> true
}

fun AvailableBet.withNonEmptyWagers() = this.betStake.state != BetStakeState.Empty
