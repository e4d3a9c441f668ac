/*
 * Maps cashout state data to a cashout item result, with an optional failure reason that defaults
 * to null; the return type allows no result at all.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.cashout.domain.repository.CashoutStateData

interface MapCashoutStateDataToCalculateCashoutItemResultUseCase {
    operator fun invoke(cashoutStateData: CashoutStateData, failureReason: String? = null): CalculateCashoutItemResult?
}
