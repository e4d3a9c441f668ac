/*
 * Turns a ForgotPasswordInteractor into a plain function value: each action passed in goes
 * unchanged to the interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInputAction
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor

class ForgotPasswordActionForwarder(
    private val receiver: ForgotPasswordInteractor
) : (ForgotPasswordInputAction) -> Unit {
    override fun invoke(action: ForgotPasswordInputAction) = receiver.itemSelected(action)
}
