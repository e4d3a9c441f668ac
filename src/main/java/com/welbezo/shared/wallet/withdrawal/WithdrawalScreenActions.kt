/*
 * Most cases are objects with no data; the data classes carry what the screen needs to act, such
 * as the status payload, the refund id, a modal, or a bottom sheet typed by
 * WithdrawalScreenInputActions in both of its type arguments.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData

/**
 * What the withdrawal flow asks its screen to do. Sealed, so a `when` over them can be exhaustive.
 */
sealed class WithdrawalScreenActions {
    /**
     * Lets a handler reply with an action that asks the screen for nothing.
     */
    data object NoAction : WithdrawalScreenActions()
    data object GoBack : WithdrawalScreenActions()
    data object CloseWithdrawalScreen : WithdrawalScreenActions()
    data object GoToCashAtRetailSportsbookScreen : WithdrawalScreenActions()
    data object GoToMFA : WithdrawalScreenActions()
    data object GoToFinishKYCFlow : WithdrawalScreenActions()
    data object HideBottomSheet : WithdrawalScreenActions()
    data class GoToStatusScreen(val payload: WithdrawalStatusScreenPayloadData) : WithdrawalScreenActions()
    /**
     * establishData is nullable, so a handler has to cope with it being absent.
     */
    data class OpenTrustly(val establishData: Map<String, String>?) : WithdrawalScreenActions()
    data class ShowModal(val modalViewData: ModalViewData) : WithdrawalScreenActions()
    data class ShowBottomSheet(val sheetData: BottomSheetViewData<WithdrawalScreenInputActions, WithdrawalScreenInputActions>) : WithdrawalScreenActions()
    data class ContactCustomerSupport(val shouldExitWallet: Boolean) : WithdrawalScreenActions()
    data class GoToRefundScreen(val refundId: String) : WithdrawalScreenActions()
}
