/*
 * Turns timeout-acknowledgement actions into UI effects. collect closes the prompt or navigates
 * through the supplied callbacks, or sets or clears the shared modal state. A null value in that
 * state means no modal is shown. TimeoutAcknowledgementContent reads the same state to decide
 * whether to show its modal.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.limits.TimeoutAcknowledgementScreenActions

class TimeoutAcknowledgementActionCollector(
    private val onClose: () -> Unit,
    private val navigateToTimeoutScreen: () -> Unit,
    private val modalData: MutableState<ModalViewData?>
) {
    /**
     * Suspends at no point itself, although it is declared suspend. NoAction changes nothing.
     */
    suspend fun collect(action: TimeoutAcknowledgementScreenActions) {
        when (action) {
            TimeoutAcknowledgementScreenActions.ClosePrompt -> {
                onClose()
            }
            TimeoutAcknowledgementScreenActions.NavigateToTimeout -> {
                navigateToTimeoutScreen()
            }
            TimeoutAcknowledgementScreenActions.NoAction -> {

            }
            is TimeoutAcknowledgementScreenActions.ShowModal -> {
                modalData.value = action.modalData
            }
            TimeoutAcknowledgementScreenActions.CloseModal -> {
                modalData.value = null
            }
        }
    }
}
