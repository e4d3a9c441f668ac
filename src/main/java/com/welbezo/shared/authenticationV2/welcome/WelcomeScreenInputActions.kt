/*
 * Input events the welcome screen handles: email edits, next, close and field focus.
 */
package com.welbezo.shared.authenticationV2.welcome

sealed class WelcomeScreenInputActions {
    data class EmailInputChanged(val input: String): WelcomeScreenInputActions()
    data object NextPressed : WelcomeScreenInputActions()
    /**
     * gesture defaults to false, and data class equality makes gesture and non-gesture closes
     * distinct values.
     */
    data class ClosePressed(val gesture: Boolean = false) : WelcomeScreenInputActions()
    data object WelcomeFieldFocused : WelcomeScreenInputActions()
}
