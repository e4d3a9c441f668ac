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
     * error and email share the email_id identifier and differ only in errorText, so either can
     * stand in for the same field.
     */
    object InputField {
        val error = InputFieldViewData(
            identifier = "email_id",
            placeholderText = "Email",
            type = InputFieldType.EMAIL,
            value = "",
            errorText = "Please input a valid email address",
        )

        val email = InputFieldViewData(
            identifier = "email_id",
            placeholderText = "Email",
            type = InputFieldType.EMAIL,
            value = "",
            errorText = null,
        )

        val password = InputFieldViewData(
            identifier = "password_id",
            placeholderText = "Password",
            type = InputFieldType.PASSWORD,
            value = "",
            errorText = null,
        )
    }

    /**
     * Scores 0 to 4 map to NONE, RED, ORANGE, BLUE and GREEN, the same pairs CreatePasswordMocks
     * uses for 0, 1 and 4.
     */
    object PasswordStrength {
        val none = PasswordStrengthViewData(
            score = 0,
            scoreColor = PasswordStrengthColor.NONE,
            feedbackText = "",
        )

        val oneBar = PasswordStrengthViewData(
            score = 1,
            scoreColor = PasswordStrengthColor.RED,
            feedbackText = "very weak",
        )

        val twoBars = PasswordStrengthViewData(
            score = 2,
            scoreColor = PasswordStrengthColor.ORANGE,
            feedbackText = "weak",
        )

        val threeBars = PasswordStrengthViewData(
            score = 3,
            scoreColor = PasswordStrengthColor.BLUE,
            feedbackText = "medium",
        )

        val fourBars = PasswordStrengthViewData(
            score = 4,
            scoreColor = PasswordStrengthColor.GREEN,
            feedbackText = "strong",
        )
    }

    object MFAPage {
        private const val PHONE_WITH_WILDCARD = "(***)-***-*123"
        /**
         * %s is filled with String.replace, not format, so every occurrence is swapped literally.
         * The result reads "...sent to (***)-***-*123. Message and data rates may apply".
         */
        private const val MESSAGE = "Please enter the 6-digit code that was sent to %s. Message and data rates may apply"

        val submitPasscode = MFAPageViewData(
            title = "One time passcode",
            subtitle = MESSAGE.replace("%s", PHONE_WITH_WILDCARD),
            inputField = InputFieldViewData(
                identifier = "mfa_id",
                placeholderText = "Code",
                type = InputFieldType.CODE,
                value = "",
                errorText = null,
            ),
            secondaryInstruction = """Didn't get the code? <a href="resend_code">Resend</a>""",
            nextButton = ButtonViewData(
                identifier = "enter_passcode_id",
                title = "Done",
                isEnabled = false,
                trailingIcon = IconViewData.Local(CommonIcon.NONE),
                backgroundColor = "#00FFFFFF",
                titleColor = "#262626",
                borderColor = "#FFFFFF",
            ),
        )
    }

}
