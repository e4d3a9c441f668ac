/*
 * Wraps a FirstTimeUXInteractor as a plain one-argument function, so whoever holds it as a
 * callback passes each selected input action to the interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.prompts

import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXPromptInputActions

internal class FirstTimeUXItemSelectedReference(
    private val receiver: FirstTimeUXInteractor
)
    : Function1<FirstTimeUXPromptInputActions, Unit> {
    override fun invoke(p0: FirstTimeUXPromptInputActions) {
        this.receiver.itemSelected(p0)
    }
}
