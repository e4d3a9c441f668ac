/*
 * Fixed sample view data for the MFA enrollment flow: an option-selection screen, the same screen
 * with a send-failure banner, a code-entry screen and a success screen. Screens in
 * MfaEnrollmentPage take their content from MfaContent, which takes its option items from
 * MfaOptions, so the nesting follows the view-data tree. Each nested object is its own singleton,
 * set up on first access, so these cross-references resolve without any ordering concern. All
 * members are read-only vals and hold no changing state.
 */
package com.welbezo.shared.mfaenrollment.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFANavigationButton
import com.welbezo.shared.mfaenrollment.model.MFAOptionViewData
import com.welbezo.shared.mfaenrollment.model.MFASuccessScreenIcon
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions

/**
 * Groups the samples by layer (pages, content, options) so each level can be reused on its own.
 */
object MfaEnrollmentMocks {

    /**
     * Complete screen values, each combining navigation, texts, content and a button with its
     * action.
     */
    object MfaEnrollmentPage {

        /**
         * First step of the flow: CLOSE navigation, the error-free option list and an active
         * button that dispatches SendPasscode.
         */
        val enrollmentPage = MFAEnrollmentScreenViewData.MFAEnrollmentScreen(
            navigationButton = MFANavigationButton.CLOSE,
            title = "Multi-Factor authentication",
            subtitle = "Please choose where you'd like to receive your 6-digit passcode",
            content = MfaContent.options,
            button = ButtonWithAction(
                button = ButtonTemplates(id = "send_passcode_id").active(text = "Send passcode"),
                action = MfaEnrollmentScreenInputActions.SendPasscode
            )
        )

        /**
         * Matches enrollmentPage in every argument except content, so the failure banner can be
         * shown on an otherwise unchanged layout.
         */
        val enrollmentPageWithError = MFAEnrollmentScreenViewData.MFAEnrollmentScreen(
            navigationButton = MFANavigationButton.CLOSE,
            title = "Multi-Factor authentication",
            subtitle = "Please choose where you'd like to receive your 6-digit passcode",
            content = MfaContent.optionsWithError,
            button = ButtonWithAction(
                button = ButtonTemplates(id = "send_passcode_id").active(text = "Send passcode"),
                action = MfaEnrollmentScreenInputActions.SendPasscode
            )
        )

        /**
         * Second step: BACK navigation leads back to option selection. The Enable button starts
         * inactive because the code field is empty, in line with the provider, which makes its
         * button active only once six characters are entered.
         */
        val codeEntryPage = MFAEnrollmentScreenViewData.MFAEnrollmentScreen(
            navigationButton = MFANavigationButton.BACK,
            title = "Enter the one time passcode",
            subtitle = "Enter the 6-digit code we sent to (***) ***-*555",
            content = MfaContent.codeEntry,
            button = ButtonWithAction(
                button = ButtonTemplates(id = "enable_id").inactive(text = "Enable"),
                action = MfaEnrollmentScreenInputActions.SubmitPasscode
            )
        )

        /**
         * Final step. It has only a CLOSE button and a checkmark icon, with no content or action
         * button, so the flow has nothing left to submit.
         */
        val successScreen = MFAEnrollmentScreenViewData.MFASuccessScreen(
            navigationButton = MFANavigationButton.CLOSE,
            title = "Multi-factor authentication enabled",
            subtitle = "You will be required to enter a one time passcode each time you log in to the app",
            icon = MFASuccessScreenIcon.SUCCESS_CHECKMARK
        )
    }


    /**
     * Content blocks placed inside the screens above: the option list in two variants and the
     * code-entry field.
     */
    object MfaContent {

        /**
         * No error here. The error variant below differs from this one in that field only.
         */
        val options = MFAEnrollmentContentViewData.MFAEnrollmentOptions(
            options = listOf(
                MfaOptions.textMessage,
                MfaOptions.email
            ),
            error = null,
            manageAccountLink = LinkedTextViewData(
                htmlText = "To edit your email or phone number? \n<a href=''>Manage your account</a>\"",
                mdText = "To edit your email or phone number?\n[Manage your account]()\"",
                action = MfaEnrollmentScreenInputActions.ManageAccountClicked
            )
        )

        /**
         * The banner uses the red warning icon at dimension 16.0 with P3 text. Its first two
         * arguments are passed by position, and their meaning depends on NotificationBoxViewData.
         */
        val optionsWithError = MFAEnrollmentContentViewData.MFAEnrollmentOptions(
            options = listOf(
                MfaOptions.textMessage,
                MfaOptions.email
            ),
            error = NotificationBoxViewData(
                "error",
                null,
                text = TextItemViewData(
                    text = "Failed to send the passcode. Please try again",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0)
                ),
                backgroundColor = "#262626"
            ),
            manageAccountLink = LinkedTextViewData(
                htmlText = "To edit your email or phone number? \n<a href=''>Manage your account</a>\"",
                mdText = "To edit your email or phone number?\n[Manage your account]()\"",
                action = MfaEnrollmentScreenInputActions.ManageAccountClicked
            )
        )

        /**
         * The field holds at most 6 characters, matching the 6-digit passcode named in the page
         * subtitles. Its empty value and null errorInfo describe a fresh, untouched field.
         */
        val codeEntry = MFAEnrollmentContentViewData.MFAEnrollmentCodeEntry(
            input = InputFieldViewData(
                id = "mfa_code",
                title = "Passcode",
                type = InputFieldType.CODE,
                value = "",
                errorInfo = null,
                maxLength = 6
            ),
            resendText = LinkedTextViewData(
                htmlText = "Didn't get the code? <a href=''>Resend</a>",
                mdText = "Didn't get the code? [Resend]()",
                action = MfaEnrollmentScreenInputActions.ResendPasscode
            )
        )
    }

    /**
     * Exactly one option has selected set. The masked number in textMessage is the same one
     * shown in the codeEntryPage subtitle.
     */
    object MfaOptions {
        /**
         * Preselected option. Its id must differ from the email option's id so that a selection
         * can be told apart.
         */
        val textMessage = MFAOptionViewData(
            id = "text_message",
            title = "Text Message",
            content = "(***) ***-*555",
            selected = true
        )

        val email = MFAOptionViewData(
            id = "email",
            title = "Email",
            content = "a******@gmail.com",
            selected = false
        )
    }
}
