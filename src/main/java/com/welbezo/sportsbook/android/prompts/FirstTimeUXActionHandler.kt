/*
 * Maps first-time-UX prompt actions to behaviour: Close calls the onClose callback passed in, and
 * NoAction does nothing.
 */
package com.welbezo.sportsbook.android.prompts

import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXPromptActions

internal class FirstTimeUXActionHandler internal constructor(
    private val onClose: () -> Unit
) {
    /**
     * The when is used as an expression, so it must cover every action type.
     */
    internal fun handle(action: FirstTimeUXPromptActions): Unit =
        when (action) {
            FirstTimeUXPromptActions.Close -> onClose()
            FirstTimeUXPromptActions.NoAction -> {
            }
        }
}
