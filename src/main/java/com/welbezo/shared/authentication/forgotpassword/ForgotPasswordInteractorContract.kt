/*
 * Screen interactor contract for forgot-password, adding updates for the email text and its focus.
 */
package com.welbezo.shared.authentication.forgotpassword

import com.welbezo.shared.core.ActionScreenInteractor

interface ForgotPasswordInteractorContract :
    ActionScreenInteractor<ForgotPasswordScreenData, Unit, Unit> {

    fun updateEmail(email: String)
    fun updateEmailFocus(isFocused: Boolean)
}
