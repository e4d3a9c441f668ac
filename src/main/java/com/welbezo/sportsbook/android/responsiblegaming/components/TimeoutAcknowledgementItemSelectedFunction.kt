/*
 * Wraps an interactor as a plain function value, so any caller expecting an input-action callback
 * can pass each action straight to itemSelected.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import com.welbezo.shared.limits.TimeoutAcknowledgementInteractor
import com.welbezo.shared.limits.TimeoutAcknowledgementScreenInputActions

class TimeoutAcknowledgementItemSelectedFunction(
    private val interactor: TimeoutAcknowledgementInteractor
) : (TimeoutAcknowledgementScreenInputActions) -> Unit {
    override fun invoke(inputAction: TimeoutAcknowledgementScreenInputActions) {
        interactor.itemSelected(inputAction)
    }
}
