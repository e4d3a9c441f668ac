/*
 * Contract for building the option selection screen. The selection may be null, and error and
 * loading default to off.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.mfaenrollment.domain.model.MFAOption
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData

interface MFAEnrollmentOptionViewDataProvider {
    operator fun invoke(
        selectedOption: MFAOption?,
        showError: Boolean = false,
        loading: Boolean = false
    ): MFAEnrollmentScreenViewData
}
