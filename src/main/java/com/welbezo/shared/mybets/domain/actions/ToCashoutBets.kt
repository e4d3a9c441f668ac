/*
 * Wraps a bet list as CashoutBets as is, with no filtering or deduplication.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.actions.DefaultCashoutDataRepository.CashoutBets

internal fun List<BetData>.toCashoutBets(): CashoutBets =
    CashoutBets(this)
