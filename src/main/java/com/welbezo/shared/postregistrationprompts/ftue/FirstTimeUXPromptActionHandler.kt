/*
 * Turns screen inputs into outward actions for the consumer, mapping each input to the action of
 * the same name.
 */
package com.welbezo.shared.postregistrationprompts.ftue

import com.welbezo.shared.core.InteractorActionHandler

class FirstTimeUXPromptActionHandler(
    override val consumer: (FirstTimeUXPromptActions) -> Unit
) : InteractorActionHandler<FirstTimeUXPromptActions, FirstTimeUXPromptInputActions> {

    override fun handleAction(input: FirstTimeUXPromptInputActions) {
        // Close is the only input subtype.
        when (input) {
            is FirstTimeUXPromptInputActions.Close ->
                emitAction(FirstTimeUXPromptActions.Close)
        }
    }
}
