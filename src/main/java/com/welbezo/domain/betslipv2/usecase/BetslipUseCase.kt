package com.welbezo.domain.betslipv2.usecase

import com.welbezo.shared.models.domain.betslip.BetslipItem
import com.welbezo.shared.wager.domain.models.WagerResult

/**
 * Places the given betslip items, each with the stake held for it, and answers with the wager's
 * result. It suspends while the placement request runs.
 */
interface BetslipUseCase {
    suspend operator fun invoke(betslipItems: List<BetslipItem>): WagerResult
}
