/*
 * ShowModalActionFunction's two public constructors differ only in parameter order, and that order
 * picks the behaviour: onDismiss, onAction, modal selects the primary action, while onDismiss,
 * modal, onAction selects the secondary one. Both run onDismiss first and ignore the String
 * argument.
 */
package com.welbezo.android.betslip

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipAction

class ShowModalActionFunction private constructor(
    val caseIndex: kotlin.Int,
    val onDismiss: () -> kotlin.Unit,
    val modal: BetslipAction.ShowModal,
    val onAction: (BetslipActionInput) -> kotlin.Unit,
) : Function1<kotlin.String, kotlin.Unit>
{
    constructor(onDismiss: () -> kotlin.Unit, modal: BetslipAction.ShowModal, onAction: (BetslipActionInput) -> kotlin.Unit) : this(1, onDismiss, modal, onAction)
    constructor(onDismiss: () -> kotlin.Unit, onAction: (BetslipActionInput) -> kotlin.Unit, modal: BetslipAction.ShowModal) : this(0, onDismiss, modal, onAction)

    override operator fun invoke(p1: kotlin.String)
    {
        when (this.caseIndex)
        {
            0 ->
            {
                onDismiss()
                val primaryActionInput = modal.primaryAction
                this.onAction(primaryActionInput)
            }
            else ->
            {
                onDismiss()
                val secondaryInput = modal.secondaryAction
                // A modal with no secondary action only dismisses; onAction is not called.
                secondaryInput?.let(onAction)
            }
        }
    }
}
