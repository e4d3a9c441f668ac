/*
 * Toggles a bet leg item's selection by id through the shared betslip datasource, tagged as coming
 * from the full-screen betslip.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslipdatasource.BetslipDatasourceInteraction

object BetLegSelectionToggle : Function1<String, Unit> {
    override fun invoke(betLegItemId: String) {
        BetslipDatasourceInteraction.get().toggleSelection(betLegItemId, "full_screen_betslip")
    }
}
