/*
 * Produces optional text for a quick-bet parlay from the betslip selections, written in the markup
 * chosen by ParlaySummaryFormatting.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData

public interface ParlayQuickBetViewDataProvider {
    public operator fun invoke(
        parlay: QuickBetSelectionData.Parlay,
        betslipSelections: List<SelectionBetslipData>,
        formatting: ParlaySummaryFormatting,
    ): String?
}
