/*
 * Screen states for forgot-password. Each subclass carries its view data and passes a type string
 * that buildType builds from its own class.
 */
package com.welbezo.shared.authentication.forgotpassword

import com.welbezo.shared.core.buildType

sealed class ForgotPasswordScreenData(val type: String) {
    class InputData(val data: ForgotPasswordInputViewData) :
        ForgotPasswordScreenData(buildType(InputData::class))

    class EmailSentData(val data: ForgotPasswordEmailSentViewData) :
        ForgotPasswordScreenData(buildType(EmailSentData::class))
}
