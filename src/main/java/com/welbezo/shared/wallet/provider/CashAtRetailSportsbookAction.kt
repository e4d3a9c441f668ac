/*
 * Lists the outcomes the cash-at-retail handler can hand back to the UI; every case is a singleton
 * except ShowModal, which carries its modal data.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.commonui.components.modal.ModalViewData

sealed class CashAtRetailSportsbookAction {
    object NoAction : CashAtRetailSportsbookAction()
    data class ShowModal(val modalViewData: ModalViewData) : CashAtRetailSportsbookAction()
    object NavigateUp : CashAtRetailSportsbookAction()
    object Close : CashAtRetailSportsbookAction()
    object GoToWithdrawalAmountScreen : CashAtRetailSportsbookAction()
}
