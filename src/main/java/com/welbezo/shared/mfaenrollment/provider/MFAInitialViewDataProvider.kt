/*
 * Declares a suspending operator that builds enrollment screen view data for an optional selected
 * MFA option.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.mfaenrollment.domain.model.MFAOption
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData

interface MFAInitialViewDataProvider {
  suspend operator fun invoke(selectedOption: MFAOption?): MFAEnrollmentScreenViewData
}
