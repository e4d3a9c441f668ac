/*
 * Builds a modal button click handler that ignores its string argument, sets showModal to false,
 * then passes the modal button's id to buttonSelected.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.commonui.components.modal.ModalViewData
import androidx.compose.runtime.MutableState

fun createModalButtonClickHandler(
    modalData: ModalViewData,
    interactor: BetslipInteractor,
    showModal: MutableState<Boolean>
): (String) -> Unit {
    return { _ ->
        showModal.value = false
        interactor.buttonSelected(modalData.button.id)
    }
}
