/*
 * Inputs the handler accepts, and the continue button carries this type.
 */
package com.welbezo.shared.postregistrationprompts.ftue

sealed class FirstTimeUXPromptInputActions {
    object Close : FirstTimeUXPromptInputActions()
}
