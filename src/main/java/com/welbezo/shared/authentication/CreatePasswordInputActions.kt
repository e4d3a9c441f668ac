/*
 * Input events the view sends to the create-password handler; PasswordChanged carries the current
 * text.
 */
package com.welbezo.shared.authentication

sealed class CreatePasswordInputActions {
    data object NavButtonPressed: CreatePasswordInputActions()
    data class PasswordChanged(val input: String): CreatePasswordInputActions()
    data object SubmitPassword: CreatePasswordInputActions()
}
