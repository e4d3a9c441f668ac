/*
 * Contract that builds forgot-password verification view data from a screen type and the entered
 * input.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

interface ForgotPasswordVerificationViewDataProvider {
    /**
     * By default there is no error text and loading is off.
     */
    operator fun invoke(
        type: ForgotPasswordScreenType,
        input: String,
        errorText: String? = null,
        loading: Boolean = false,
    ): ForgotPasswordVerificationViewData
}
