/*
 * Builds a fan-cash modal click handler that ignores its string argument, hides the modal, then
 * reports the modal button's id to the interactor.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import androidx.compose.runtime.MutableState

fun createFanCashClickHandler(
    action: AdditionalBetAction.FanCashBetAction,
    interactor: BetslipInteractor,
    showModal: MutableState<Boolean>
): (String) -> Unit {
    return { _ ->
        showModal.value = false
        interactor.buttonSelected(action.modalViewData.button.id)
    }
}
