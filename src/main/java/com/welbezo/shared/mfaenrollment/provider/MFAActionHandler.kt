/*
 * Interactor action handler typed for MFA enrollment screen and input actions.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.core.InteractorActionHandler

interface MFAActionHandler : InteractorActionHandler<MfaEnrollmentScreenActions, MfaEnrollmentScreenInputActions>
