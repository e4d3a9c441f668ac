/*
 * Collects reusable view-data samples for native login screens: email and password input fields,
 * the five password-strength levels and the one-time passcode page. The values are grouped in
 * nested objects by screen part. Each value is a fixed instance with no behaviour.
 */
package com.welbezo.shared.authentication.model.mock

import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.authentication.model.registration.PasswordStrengthColor
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CommonIcon

object NativeAuthMocks {

    /**
     * error and email share the email_id identifier and differ only in errorInfo, so either can
     * stand in for the same field.
     */
    object InputField {
        val error = InputFieldViewData(
            id = "email_id",
            title = "Email",
            type = InputFieldType.EMAIL,
            value = "",
            errorInfo = "Please input a valid email address",
        )

        val email = InputFieldViewData(
            id = "email_id",
            title = "Email",
            type = InputFieldType.EMAIL,
            value = "",
            errorInfo = null,
        )

        /**
         * Uses its own password_id, so it does not clash with the two email fields that share
         * email_id.
         */
        val password = InputFieldViewData(
            id = "password_id",
            title = "Password",
            type = InputFieldType.PASSWORD,
            value = "",
            errorInfo = null,
        )
    }

    /**
     * Five levels, with barsFilled running from 0 to 4 and each count tied to one color and label:
     * 0 NONE with empty text, 1 RED very weak, 2 ORANGE weak, 3 BLUE medium, 4 GREEN strong.
     */
    object PasswordStrength {
        val none = PasswordStrengthViewData(
            barsFilled = 0,
            color = PasswordStrengthColor.NONE,
            text = "",
        )

        val oneBar = PasswordStrengthViewData(
            barsFilled = 1,
            color = PasswordStrengthColor.RED,
            text = "very weak",
        )

        val twoBars = PasswordStrengthViewData(
            barsFilled = 2,
            color = PasswordStrengthColor.ORANGE,
            text = "weak",
        )

        val threeBars = PasswordStrengthViewData(
            barsFilled = 3,
            color = PasswordStrengthColor.BLUE,
            text = "medium",
        )

        val fourBars = PasswordStrengthViewData(
            barsFilled = 4,
            color = PasswordStrengthColor.GREEN,
            text = "strong",
        )
    }

    object MFAPage {
        private const val PHONE_WITH_WILDCARD = "(***)-***-*123"
        private const val MESSAGE = "Please enter the 6-digit code that was sent to %s. Message and data rates may apply"

        /**
         * The subtitle comes from a literal String.replace of %s, not from a format call, so every
         * %s in MESSAGE is swapped for the masked number. The result reads "...sent to
         * (***)-***-*123. Message and data rates may apply". The Done button starts inactive, and
         * resendText holds HTML markup around Resend rather than plain text.
         */
        val submitPasscode = MFAPageViewData(
            title = "One time passcode",
            subtitle = MESSAGE.replace("%s", PHONE_WITH_WILDCARD),
            input = InputFieldViewData(
                id = "mfa_id",
                title = "Code",
                type = InputFieldType.CODE,
                value = "",
                errorInfo = null,
            ),
            resendText = """Didn't get the code? <a href="resend_code">Resend</a>""",
            button = ButtonViewData(
                id = "enter_passcode_id",
                primary = "Done",
                isActive = false,
                iconViewData = IconViewData.Local(CommonIcon.NONE),
                backgroundColor = "#00FFFFFF",
                primaryColor = "#262626",
                borderColor = "#FFFFFF",
            ),
        )
    }

}
