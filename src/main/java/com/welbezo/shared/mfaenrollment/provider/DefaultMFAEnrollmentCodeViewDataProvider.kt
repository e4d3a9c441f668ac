/*
 * Builds the code-entry screen from the chosen delivery option and the current UI state: error
 * text, icon, loading flag and typed code. Domain actions provide the masked destination, and the
 * MFA requirement and withdrawal flags decide the subtitle and button label. The input value is
 * always passed as an empty string, so the typed code only affects whether the button is active.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.extensions.maskEmail
import com.welbezo.shared.core.extensions.maskPhoneNumber
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.model.MFAOption
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentConstants
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFANavigationButton

internal class DefaultMFAEnrollmentCodeViewDataProvider(
    private val actions: MfaEnrollmentDomainActions,
    private val authActions: AuthenticationDomainActions
): MFAEnrollmentCodeViewDataProvider {

    override fun invoke(
        selectedOption: MFAOption,
        infoText: String?,
        icon: InputAlertIcon,
        loading: Boolean,
        code: String
    ): MFAEnrollmentScreenViewData {

        // The masked destination fills the subtitle. If the phone number or email is missing, it
        // becomes an empty string, so the subtitle ends right after "to".
        val formattedPhoneNumber: String = when(selectedOption) {
            MFAOption.TEXT -> actions.getProfileInfo()?.phoneNumber?.maskPhoneNumber() ?: ""
            MFAOption.EMAIL -> authActions.authenticatedUser?.email?.maskEmail() ?: ""
        }

        val buttonText = when {
            // "Enable" appears only when MFA is neither required nor requested by withdrawal info.
            // In every other case the label is "Submit".
            !actions.isMFARequired() && !actions.getMFAWithdrawalInfo().mfaRequired -> "Enable"
            else -> "Submit"
        }


        return MFAEnrollmentScreenViewData.MFAEnrollmentScreen(
            navigationButton = MFANavigationButton.BACK,
            title = "Enter your one-time passcode",
            subtitle = when {
                // The branches are checked in order, so a required MFA takes priority over
                // withdrawal. String.replace substitutes every "%s" in the template.
                actions.isMFARequired() -> MFAEnrollmentConstants.CODE_SUBTITLE_REQUIRED.replace("%s", formattedPhoneNumber)
                actions.getMFAWithdrawalInfo().mfaRequired -> MFAEnrollmentConstants.CODE_SUBTITLE_WITHDRAW.replace("%s", formattedPhoneNumber)
                else -> "Enter the 6-digit code we sent to %s".replace("%s", formattedPhoneNumber)
            },
            content = MFAEnrollmentContentViewData.MFAEnrollmentCodeEntry(
                input = InputFieldViewData(
                    id = INPUT_ID,
                    title = "Code",
                    value = "",
                    errorInfo = infoText,
                    enabled = !loading,
                    type = InputFieldType.CODE,
                    icon = icon,
                    maxLength = MAX_LENGTH
                ),
                resendText = LinkedTextViewData(
                    htmlText = "Didn't get the code? <a href=''>Resend</a>",
                    mdText = "",
                    action = MfaEnrollmentScreenInputActions.ResendPasscode
                )
            ),
            button = ButtonWithAction(
                button = when {
                    // Loading wins over a complete code. Otherwise "123456" (length 6) gives an
                    // active button and "12345" an inactive one. Only the length is checked, not
                    // whether the characters are digits.
                    loading -> ButtonTemplates(BUTTON_ID).loading()
                    code.length == MAX_LENGTH -> ButtonTemplates(BUTTON_ID).active(
                        buttonText
                    )
                    else -> ButtonTemplates(BUTTON_ID).inactive(
                        buttonText
                    )
                },
                action = MfaEnrollmentScreenInputActions.SubmitPasscode
            ),
        )
    }

    /**
     * MAX_LENGTH sets both the input limit and the button-activation length, so changing it
     * changes both together.
     */
    companion object {
        private const val BUTTON_ID = "submit_passcode_id"
        private const val INPUT_ID = "mfa_code"
        private const val MAX_LENGTH = 6
    }
}
