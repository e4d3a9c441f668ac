/*
 * Maps each action from the deposit threshold prompt to an effect here: Close runs the onClose
 * callback, and NoAction is matched but does nothing.
 */
package com.welbezo.sportsbook.android.wallet.ui.prompts

import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptActions

data class DepositThresholdPromptActionsCollector(
    private val onClose:  () -> Unit
){
    suspend operator fun invoke(actions: DepositThresholdPromptActions) {
        when (actions) {
            DepositThresholdPromptActions.Close -> {
                onClose()
            }

            DepositThresholdPromptActions.NoAction -> {
                //No action
            }
        }
    }
}
