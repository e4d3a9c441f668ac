/*
 * Inputs the screen sends to the handler: the two prompt choices, then the confirm and cancel
 * buttons of the decline modal.
 */
package com.welbezo.shared.limits

sealed class TimeoutAcknowledgementScreenInputActions {
    data object ExtendTimeout : TimeoutAcknowledgementScreenInputActions()
    data object DeclineTimeout : TimeoutAcknowledgementScreenInputActions()
    data object ModalConfirm : TimeoutAcknowledgementScreenInputActions()
    data object ModalCancel : TimeoutAcknowledgementScreenInputActions()

}
