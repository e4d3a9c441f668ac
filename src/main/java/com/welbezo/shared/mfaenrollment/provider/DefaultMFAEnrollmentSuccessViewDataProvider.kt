/*
 * Builds the fixed success screen shown once MFA is enabled: a close button, a confirmation title
 * and subtitle, and a checkmark icon.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFANavigationButton
import com.welbezo.shared.mfaenrollment.model.MFASuccessScreenIcon

class DefaultMFAEnrollmentSuccessViewDataProvider: MFAEnrollmentSuccessViewDataProvider {
    /**
     * It takes no input and reads no state, so every call returns equal content.
     */
    override fun invoke(): MFAEnrollmentScreenViewData =
        MFAEnrollmentScreenViewData.MFASuccessScreen(
            navigationButton = MFANavigationButton.CLOSE,
            title = "Multi-factor authentication enabled",
            subtitle = "You will be required to enter a one time passcode each time you log in to the app",
            icon = MFASuccessScreenIcon.SUCCESS_CHECKMARK
        )
}
