/*
 * Declares an operator-invoked, argument-free source of enrollment screen view data.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData

interface MFAEnrollmentSuccessViewDataProvider {

  operator fun invoke(): MFAEnrollmentScreenViewData
}
