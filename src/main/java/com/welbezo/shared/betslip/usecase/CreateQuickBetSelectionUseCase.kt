/*
 * Declares a use case that picks the quick bet selection from the current betslip selections and
 * parlays, given the previous pick.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData

interface CreateQuickBetSelectionUseCase {

    /**
     * The result may be null, meaning no quick bet selection; previousSelection may also be null.
     */
    operator fun invoke(
        betslipSelections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        previousSelection: QuickBetSelectionData?
    ): QuickBetSelectionData?
}
