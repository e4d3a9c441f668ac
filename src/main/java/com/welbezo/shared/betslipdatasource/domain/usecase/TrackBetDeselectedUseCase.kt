/*
 * Contract for reporting that a selection left the betslip, with its origin, trigger, gesture and
 * betslip data.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData

interface TrackBetDeselectedUseCase {
    operator fun invoke(
        betDeletedFrom: String,
        initiatedThrough: String,
        gesture: String,
        selectionBetslipData: SelectionBetslipData
    )
}
