/*
 * Defines the actions the global prompt listener emits: no action, start the prompt container, or
 * finish with a destination.
 */
package com.welbezo.shared.postregistrationprompts

sealed class GlobalPromptListenerAction {
    data object NoAction: GlobalPromptListenerAction()
    data object StartPromptContainer: GlobalPromptListenerAction()
    data class Finished(val destination: GlobalPromptListenerDestination): GlobalPromptListenerAction()
}
