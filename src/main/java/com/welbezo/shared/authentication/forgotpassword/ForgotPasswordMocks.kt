/*
 * Fixed sample screen states for forgot-password, covering both shapes: the input screen with and
 * without an error, and the email-sent screen.
 */
package com.welbezo.shared.authentication.forgotpassword

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction

object ForgotPasswordMocks {
    object InputDataMocks {
        /**
         * Input screen with no error and an inactive button whose action is Noop.
         */
        val standardNoErrorInactive = ForgotPasswordScreenData.InputData(
            ForgotPasswordInputViewData(
                ForgotPasswordConstants.RESET_PASSWORD,
                ForgotPasswordConstants.RESET_PASSWORD_SUBTITLE,
                errorText = null,
                buttonWithAction = ButtonWithAction(
                    button = ButtonTemplates().inactive("Send Email Link"),
                    action = ForgotPasswordInputAction.Noop
                )
            )
        )

        /**
         * The same screen showing the invalid-email error, with an active button.
         */
        val standardErrorActive = ForgotPasswordScreenData.InputData(
            ForgotPasswordInputViewData(
                ForgotPasswordConstants.RESET_PASSWORD,
                ForgotPasswordConstants.RESET_PASSWORD_SUBTITLE,
                errorText = ForgotPasswordConstants.PLEASE_ENTER_VALID_EMAIL,
                buttonWithAction = ButtonWithAction(
                    button = ButtonTemplates().active("Send Email Link"),
                    action = ForgotPasswordInputAction.Noop
                )
            )
        )
    }

    object EmailSentDataMocks {
        /**
         * Email-sent state built the way the provider builds it when an email is staged and there
         * are fewer than 3 failed attempts, using a sample address.
         */
        val standard =
            ForgotPasswordScreenData.EmailSentData(
                ForgotPasswordEmailSentViewData(
                    title = ForgotPasswordConstants.CHECK_YOUR_EMAIL,
                    body = ForgotPasswordConstants.emailSentBody("foo@bar.com")
                )
            )
    }
}
