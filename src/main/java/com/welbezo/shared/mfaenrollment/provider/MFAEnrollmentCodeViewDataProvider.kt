/*
 * Contract for building the passcode entry screen. Only the selected option and the code are
 * required; by default there is no info text, no alert icon and no loading state.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.mfaenrollment.domain.model.MFAOption
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData

interface MFAEnrollmentCodeViewDataProvider {
    operator fun invoke(
        selectedOption: MFAOption,
        infoText: String? = null,
        icon: InputAlertIcon = InputAlertIcon.NONE,
        loading: Boolean = false,
        code: String
    ): MFAEnrollmentScreenViewData
}
