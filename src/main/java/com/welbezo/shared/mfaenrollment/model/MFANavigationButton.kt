/*
 * Ties each navigation button to the input action it sends; NO_ACTION still carries a real
 * NoAction value, never null.
 */
package com.welbezo.shared.mfaenrollment.model

import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions

enum class MFANavigationButton(
    val action: MfaEnrollmentScreenInputActions
){
    BACK(MfaEnrollmentScreenInputActions.BackPressed),
    CLOSE(MfaEnrollmentScreenInputActions.ClosePressed),
    NO_ACTION(MfaEnrollmentScreenInputActions.NoAction)
}
