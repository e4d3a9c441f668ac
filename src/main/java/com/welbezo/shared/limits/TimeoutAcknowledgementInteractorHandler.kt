/*
 * Turns user input from the timeout acknowledgement screen into screen actions. Extending goes
 * straight to the timeout flow, while declining first asks for confirmation in a modal, whose
 * confirm or cancel button then decides the outcome. Only confirming calls the domain layer,
 * through the supplied coroutine scope.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.HandledActionData
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TimeoutAcknowledgementInteractorHandler(
    override val consumer: (TimeoutAcknowledgementScreenActions) -> Unit,
    val actions: LimitsDomainActions,
    val scope: CoroutineScope,
) : InteractorActionHandler<TimeoutAcknowledgementScreenActions, TimeoutAcknowledgementScreenInputActions> {
    /**
     * The when is exhaustive over the sealed input type, so any new input subclass needs a branch
     * here.
     */
    override fun handleAction(input: TimeoutAcknowledgementScreenInputActions) {
        when (input) {
            TimeoutAcknowledgementScreenInputActions.ExtendTimeout -> {
                emitAction(TimeoutAcknowledgementScreenActions.NavigateToTimeout)
            }
            // Declining only emits the modal, and nothing is acknowledged until ModalConfirm
            // arrives.
            TimeoutAcknowledgementScreenInputActions.DeclineTimeout -> {
                emitAction(
                    TimeoutAcknowledgementScreenActions.ShowModal(
                        ModalViewData(
                            title = "Please confirm",
                            button = ButtonTemplates().active("No new timeouts right now"),
                            secondaryButton = ButtonTemplates().textOnlyActive("Cancel"),
                        )
                    )
                )
            }
            TimeoutAcknowledgementScreenInputActions.ModalConfirm -> {
                // The acknowledgement runs in the scope without being awaited, so ClosePrompt is
                // emitted without waiting for it to finish.
                scope.launch {
                    actions.acknowledgeTimeoutPrompt()
                }
                emitAction(TimeoutAcknowledgementScreenActions.ClosePrompt)
            }
            TimeoutAcknowledgementScreenInputActions.ModalCancel -> {
                emitAction(TimeoutAcknowledgementScreenActions.CloseModal)
            }
        }
    }
}
