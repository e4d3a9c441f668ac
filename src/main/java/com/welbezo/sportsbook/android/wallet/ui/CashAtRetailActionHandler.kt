package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookAction

/**
 * Handles Multiplatform CashAtRetailSportsbookActions in Android specific manner.
 *
 * @param onNavigate A callback function that takes a `WalletNavigationType` and performs navigation.
 * @param modalViewData A mutable state that holds the current modal view data.
 */
class CashAtRetailActionHandler(
    private val onNavigate: (WalletNavigationType) -> Unit,
    private val modalViewData: MutableState<ModalViewData?>,
) {
    /**
     * Turns each shared action into one navigation call or one modal state write.
     */
    operator fun invoke(action: CashAtRetailSportsbookAction) {
        when (action) {
            CashAtRetailSportsbookAction.Close -> onNavigate(WalletNavigationType.Close)
            // Moving to the withdrawal amount screen is a plain forward step.
            CashAtRetailSportsbookAction.GoToWithdrawalAmountScreen -> onNavigate(WalletNavigationType.Next)
            CashAtRetailSportsbookAction.NavigateUp -> onNavigate(WalletNavigationType.Back)
            is CashAtRetailSportsbookAction.ShowModal -> modalViewData.value = action.modalViewData
            // NoAction leaves navigation and modal state unchanged.
            CashAtRetailSportsbookAction.NoAction -> Unit
        }
    }
}
