/*
 * Returns a callback that toggles a bet leg by its id and always tags the toggle with the source
 * full_screen_betslip.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslipdatasource.BetslipDatasourceInteraction

fun createBetLegToggleHandler(): (String) -> Unit {
    return { betLegItemId: String ->
        BetslipDatasourceInteraction.get().toggleSelection(betLegItemId, "full_screen_betslip")
    }
}
