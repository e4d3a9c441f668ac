/*
 * Provides four fixed CreatePasswordScreenData states for the create-password screen: empty, weak,
 * strong and a failed submit. Each state has the same back button bound to NavButtonPressed, the
 * same title and subtitle, and a password field with id password. The states differ only in field
 * value and error, strength bars, Submit button activity and the optional error box. Every Submit
 * button is built from ButtonTemplates and bound to SubmitPassword, so the action is attached even
 * when the button starts inactive.
 */
package com.welbezo.shared.authentication.model.mock

import com.welbezo.shared.authentication.CreatePasswordInputActions
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.authentication.model.registration.PasswordStrengthColor
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData

/**
 * Holds no logic. Each nested value is built once, when the object is first accessed, and then
 * reused.
 */
object CreatePasswordMocks {

    /**
     * Title and subtitle text and styles are written out in each of the four states, so a wording
     * or style change must be made in all four. The strength values are also built inline here
     * rather than taken from NativeAuthMocks.PasswordStrength, so edits to either set do not carry
     * over to the other.
     */
    object CreatePasswordScreen {

        /**
         * Starting state: an empty value, zero bars with NONE color and empty text, no errorInfo
         * and an inactive Submit button. No error box is passed here, so error takes the default
         * that CreatePasswordScreenData declares for it.
         */
        val empty = CreatePasswordScreenData(
            navigationButton = NavigationButtonViewData.Back(CreatePasswordInputActions.NavButtonPressed),
            title = "Create a password".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subtitle = "To keep your account secure, we require a stronger password that is at least 8 characters long.".asTextItemViewData(
                typography = Typography.P2,
                textColor = "#BFFFFFFF",
            ),
            field = InputFieldViewData(
                id = "password",
                title = "New Password",
                type = InputFieldType.PASSWORD,
                value = "",
                errorInfo = null,
            ),
            strength = PasswordStrengthViewData(
                barsFilled = 0,
                color = PasswordStrengthColor.NONE,
                text = "",
            ),
            button = ButtonTemplates().inactive("Submit").withAction(CreatePasswordInputActions.SubmitPassword),
        )

        /**
         * Uses the five-character value 12345, below the eight characters the subtitle asks for,
         * shown as one RED bar labelled very weak. Unlike the other states, it sets errorInfo
         * together with RED_EXCLAMATION as the alert icon. Its Submit button stays inactive, the
         * same as in the empty state.
         */
        val weak = CreatePasswordScreenData(
            navigationButton = NavigationButtonViewData.Back(CreatePasswordInputActions.NavButtonPressed),
            title = "Create a password".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subtitle = "To keep your account secure, we require a stronger password that is at least 8 characters long.".asTextItemViewData(
                typography = Typography.P2,
                textColor = "#BFFFFFFF",
            ),
            field = InputFieldViewData(
                id = "password",
                title = "New Password",
                type = InputFieldType.PASSWORD,
                value = "12345",
                errorInfo = "Consider making your password longer, or including upper and lower case letters or special characters",
                icon = InputAlertIcon.RED_EXCLAMATION,
            ),
            strength = PasswordStrengthViewData(
                barsFilled = 1,
                color = PasswordStrengthColor.RED,
                text = "very weak",
            ),
            button = ButtonTemplates().inactive("Submit").withAction(CreatePasswordInputActions.SubmitPassword),
        )

        /**
         * Score 4 and GREEN is the only strength shown here with an active submit button.
         * errorInfo stays null, so no alert icon is set.
         */
        val strong = CreatePasswordScreenData(
            navigationButton = NavigationButtonViewData.Back(CreatePasswordInputActions.NavButtonPressed),
            title = "Create a password".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subtitle = "To keep your account secure, we require a stronger password that is at least 8 characters long.".asTextItemViewData(
                typography = Typography.P2,
                textColor = "#BFFFFFFF",
            ),
            field = InputFieldViewData(
                id = "password",
                title = "New Password",
                type = InputFieldType.PASSWORD,
                value = "a strong password",
                errorInfo = null,
            ),
            strength = PasswordStrengthViewData(
                barsFilled = 4,
                color = PasswordStrengthColor.GREEN,
                text = "strong",
            ),
            button = ButtonTemplates().active("Submit").withAction(CreatePasswordInputActions.SubmitPassword),
        )

        /**
         * Same input, strength and active button as strong, plus a notification box. A failure
         * after a valid password therefore leaves submit available for another try. The box title
         * is null; the message is carried by text.
         */
        val errorState = CreatePasswordScreenData(
            navigationButton = NavigationButtonViewData.Back(CreatePasswordInputActions.NavButtonPressed),
            title = "Create a password".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subtitle = "To keep your account secure, we require a stronger password that is at least 8 characters long.".asTextItemViewData(
                typography = Typography.P2,
                textColor = "#BFFFFFFF",
            ),
            error = NotificationBoxViewData(
                id = "error",
                title = null,
                backgroundColor = "#262626",
                text = TextItemViewData(
                    text = "An error occurred. Please try again",
                    typography = Typography.P3,
                ),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0),
                )
            ),
            field = InputFieldViewData(
                id = "password",
                title = "New Password",
                type = InputFieldType.PASSWORD,
                value = "a strong password",
                errorInfo = null,
            ),
            strength = PasswordStrengthViewData(
                barsFilled = 4,
                color = PasswordStrengthColor.GREEN,
                text = "strong",
            ),
            button = ButtonTemplates().active("Submit").withAction(CreatePasswordInputActions.SubmitPassword),
        )

    }

}
