/*
 * Outputs of the prompt handler: NoAction, or Close after a submit.
 */
package com.welbezo.shared.postregistrationprompts

sealed class DepositThresholdPromptActions {
    object NoAction : DepositThresholdPromptActions()
    object Close : DepositThresholdPromptActions()
}
