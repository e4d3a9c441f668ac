/*
 * User inputs for the prompt: a checkbox toggle carrying its new state, and submit.
 */
package com.welbezo.shared.postregistrationprompts

sealed class DepositThresholdPromptInputActions {
    data class ToggleCheckbox(val state: Boolean) : DepositThresholdPromptInputActions()
    object Submit : DepositThresholdPromptInputActions()
}
