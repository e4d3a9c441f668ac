/*
 * Builds the view data for the screen where the user picks how to receive an MFA passcode. The
 * screen has a close button, a title and subtitle, the delivery options, an optional
 * manage-account link, an optional error box and a send-passcode button. It keeps no state of its
 * own. Each call reads MFA and profile data fresh from the two domain action objects, so callers
 * rebuild the screen by calling again with new selection, error and loading flags.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.maskEmail
import com.welbezo.shared.core.extensions.maskPhoneNumber
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.model.MFAOption
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentConstants
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFANavigationButton
import com.welbezo.shared.mfaenrollment.model.MFAOptionViewData

/**
 * Combines authentication actions (the authenticated user and the MFA type required after login)
 * with enrollment actions (MFA requirement, withdrawal info and profile) to decide which rows and
 * links are offered.
 */
class DefaultMFAEnrollmentOptionViewDataProvider(
    private val actions: AuthenticationDomainActions,
    private val mfaActions: MfaEnrollmentDomainActions
) : MFAEnrollmentOptionViewDataProvider {
    override fun invoke(
        selectedOption: MFAOption?,
        showError: Boolean,
        loading: Boolean
    ): MFAEnrollmentScreenViewData = MFAEnrollmentScreenViewData.MFAEnrollmentScreen(
        navigationButton = MFANavigationButton.CLOSE,
        title = "Multi-factor authentication",
        subtitle = when {
            // The required check runs first. When MFA is required and the withdrawal info also
            // reports mfaRequired, the required subtitle wins. The generic prompt shows only when
            // neither holds.
            mfaActions.isMFARequired() -> MFAEnrollmentConstants.MFA_SUBTITLE_REQUIRED
            mfaActions.getMFAWithdrawalInfo().mfaRequired -> MFAEnrollmentConstants.MFA_SUBTITLE_WITHDRAW
            else -> "Please choose where you'd like to receive your 6-digit passcode"
        },
        content = mfaActions.let { mfaActions ->
            val isSmsRequired =
                mfaActions.isMFARequired() && actions.mfaTypeRequiredAfterLogin() == MFAType.SMS
            // Each flag is true only when MFA is required and login demands that exact type. For
            // example, required with type EMAIL gives isEmailRequired true and isSmsRequired
            // false.
            val isEmailRequired =
                mfaActions.isMFARequired() && actions.mfaTypeRequiredAfterLogin() == MFAType.EMAIL
            // Text is offered only when the profile has a phone number and email is not forced. A
            // null profile counts as no phone number.
            val isTextAvailable = mfaActions.getProfileInfo()?.phoneNumber != null && !isEmailRequired

            // listOfNotNull drops the hidden rows and keeps text before email. When SMS is
            // required and there is no phone number, the list is empty. The manage-account link
            // appears only when text is offered and neither the MFA requirement nor the withdrawal
            // applies; otherwise it is an empty LinkedTextViewData.
            MFAEnrollmentContentViewData.MFAEnrollmentOptions(
                options = listOfNotNull(
                    if (isTextAvailable) {
                        // The phone number is read again from the profile and masked. A null
                        // profile or number gives an empty string.
                        MFAOption.TEXT.let { option ->
                            MFAOptionViewData(
                                id = option.id,
                                title = "Text Message",
                                content = (mfaActions.getProfileInfo()?.phoneNumber)?.maskPhoneNumber().orEmpty(),
                                selected = selectedOption == option
                            )
                        }
                    } else null,
                    if (!isSmsRequired) MFAOption.EMAIL.let { option ->
                        MFAOptionViewData(
                            id = option.id,
                            title = "Email",
                            content = (actions.authenticatedUser?.email).orEmpty()
                                .maskEmail(),
                            selected = selectedOption == option
                        )
                    } else null
                ),
                manageAccountLink = if (isTextAvailable && !(mfaActions.isMFARequired()) && !mfaActions.getMFAWithdrawalInfo().mfaRequired) LinkedTextViewData(
                    "To edit your email or phone number?<br><a href=''>Manage your account</a>",
                    "",
                    action = MfaEnrollmentScreenInputActions.ManageAccountClicked
                ) else LinkedTextViewData("", ""),
                error = if (showError) {
                    // The error box is built only while showError is true, tagged with ERROR_ID.
                    NotificationBoxViewData(
                        ERROR_ID,
                        null,
                        backgroundColor = "#262626",
                        icon = NotificationIconViewData(
                            icon = CommonIcon.RED_WARNING,
                            dimensions = IconDimensions(16.0)
                        ),
                        text = TextItemViewData(
                            text = "Failed to send the passcode. Please try again",
                            typography = Typography.P3
                        )
                    )
                } else null
            )
        },
        button = ButtonWithAction<MfaEnrollmentScreenInputActions>(
            if (loading) {
                // Loading is checked first, so a pending send shows the loading button even when
                // an option is selected.
                ButtonTemplates(id = BUTTON_ID).loading()
            } else if (selectedOption != null && MFAOption.entries.contains(selectedOption)) {
                // Any selected option enables the button, and no selection falls to the inactive
                // branch. All three states share BUTTON_ID and the SendPasscode action.
                ButtonTemplates(id = BUTTON_ID).active(
                    text = "Send passcode"
                )
            } else {
                ButtonTemplates(id = BUTTON_ID).inactive(
                    text = "Send passcode"
                )
            },
            MfaEnrollmentScreenInputActions.SendPasscode
        )
    )

    companion object {
        // These fixed ids are used for the button in every state and for the error box.
        private const val BUTTON_ID = "send_passcode_id"
        private const val ERROR_ID = "send_passcode_error"
    }
}
