/*
 * Contract for the MFA enrollment screen interactor: it publishes MFAEnrollmentScreenViewData
 * states with no error payload and accepts MfaEnrollmentScreenActions.
 */
package com.welbezo.shared.mfaenrollment

import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenActions

interface IMfaEnrollmentInteractor :
    ScreenInteractor<MFAEnrollmentScreenViewData, Unit, MfaEnrollmentScreenActions>
