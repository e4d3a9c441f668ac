/*
 * Outcomes a handler emits: do nothing, show the system prompt for a type, or close.
 */
package com.welbezo.shared.permissions

sealed class PermissionPromptClientAction {
    data object NoAction: PermissionPromptClientAction()
    data class ShowPermissionPrompt(val type: PermissionType): PermissionPromptClientAction()
    data object Dismiss: PermissionPromptClientAction()
}
