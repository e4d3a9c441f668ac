/*
 * Outputs the timeout acknowledgement handler emits to the screen: navigating to the timeout flow,
 * closing the prompt, and showing or closing a confirmation modal.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.commonui.components.modal.ModalViewData

sealed class TimeoutAcknowledgementScreenActions {
    data object NoAction : TimeoutAcknowledgementScreenActions()

    data object NavigateToTimeout : TimeoutAcknowledgementScreenActions()

    data object ClosePrompt : TimeoutAcknowledgementScreenActions()

    data class ShowModal(val modalData: ModalViewData) : TimeoutAcknowledgementScreenActions()

    data object CloseModal : TimeoutAcknowledgementScreenActions()
}
