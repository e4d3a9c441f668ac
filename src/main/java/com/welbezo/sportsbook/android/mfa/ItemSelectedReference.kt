/*
 * Adapts an MfaEnrollmentInteractor to a plain function type: invoking it with a screen input
 * action passes that action to the interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.mfa

import com.welbezo.shared.mfaenrollment.MfaEnrollmentInteractor
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions

class ItemSelectedReference(private val receiver: MfaEnrollmentInteractor) : (MfaEnrollmentScreenInputActions) -> Unit {
    override fun invoke(p0: MfaEnrollmentScreenInputActions) {
        receiver.itemSelected(p0)
    }
}
