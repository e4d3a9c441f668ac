/*
 * Wraps the interactor's itemSelected call in a function object, so UI code can pass input actions
 * through one plain lambda.
 */
package com.welbezo.sportsbook.android.mfa

import com.welbezo.shared.mfaenrollment.MfaEnrollmentInteractor
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions

class MfaEnrollmentItemSelectedFunction(private val interactor: MfaEnrollmentInteractor) :
    (MfaEnrollmentScreenInputActions) -> Unit {
    override fun invoke(action: MfaEnrollmentScreenInputActions) {
        interactor.itemSelected(action)
    }
}
