/*
 * Sends a new stake value to the betslip interactor, then reports the wager input id, selection id
 * and value to onUpdateFocus.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.commonui.components.StakeContainer

internal class FocusInputUpdater(
    private val value: String,
    private val betslipInteractor: BetslipInteractor,
    private val stakeContainer: StakeContainer,
    private val selectionId: String,
    private val applyToAll: Boolean,
    private val onUpdateFocus: (String, String, String) -> Unit,
) {
    suspend fun run() {
        // Always uses the wager input id, never the to-win id. Because run suspends, the callback
        // fires only after this call returns.
        betslipInteractor.updateFocusInput(stakeContainer.wagerInputViewData.id, selectionId, value, applyToAll = applyToAll)
        onUpdateFocus(stakeContainer.wagerInputViewData.id, selectionId, value)
    }
}
