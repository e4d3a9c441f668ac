/*
 * Describes what the view sends to the handler: back and next presses tagged with the screen type,
 * and input text edits.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

sealed class ForgotPasswordVerificationInputActions {
    data class BackPressed(val type: ForgotPasswordScreenType) :
        ForgotPasswordVerificationInputActions()

    data class NextPressed(val type: ForgotPasswordScreenType) :
        ForgotPasswordVerificationInputActions()

    data class InputUpdated(val text: String) : ForgotPasswordVerificationInputActions()
}
