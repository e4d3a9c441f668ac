/*
 * Lists the outcomes the handler can emit toward navigation.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

sealed class ForgotPasswordVerificationActions {
    /**
     * The interactor passes this as its starting action.
     */
    data object NoAction : ForgotPasswordVerificationActions()
    data object GoBack : ForgotPasswordVerificationActions()
    data object GoToForgotPasswordScreen : ForgotPasswordVerificationActions()
}
