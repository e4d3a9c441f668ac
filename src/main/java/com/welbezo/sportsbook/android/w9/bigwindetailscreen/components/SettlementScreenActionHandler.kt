/*
 * Dispatches settlement screen actions to navigation callbacks supplied at construction, and
 * drives the debt offset info modal through a shared MutableState. Writing the action's modal view
 * data into modalData shows the modal and writing null hides it, so any composable reading
 * modalData recomposes on each change.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components

import androidx.compose.runtime.MutableState
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenActions

class SettlementScreenActionHandler constructor(
    private val onClose: () -> Unit,
    private val onContactSupport: () -> Unit,
    private val onNavigateToW9Form: () -> Unit,
    private val onNavigateToCasinoGameHistory: (CasinoGameHistoryParams) -> Unit,
    private val modalData: MutableState<Any?>
) {

    fun handle(action: SportsbookSettlementScreenActions) {
        when (action) {
            SportsbookSettlementScreenActions.NoAction -> { }
            SportsbookSettlementScreenActions.CloseScreen -> onClose()
            // Null is the closed state; a dismiss when no modal is open just writes null again.
            SportsbookSettlementScreenActions.DismissDebtOffsetInfoModal -> modalData.value = null
            is SportsbookSettlementScreenActions.DisplayDebtOffsetInfoModal -> {
                modalData.value = action.modalViewData
            }
            SportsbookSettlementScreenActions.NavigateToContactSupport -> onContactSupport()
            SportsbookSettlementScreenActions.NavigateToW9Form -> onNavigateToW9Form()
            is SportsbookSettlementScreenActions.GoToCasinoGameSummary -> onNavigateToCasinoGameHistory(action.casinoGameHistoryParams)
        }
    }
}
