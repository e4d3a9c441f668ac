/*
 * Chooses the first MFA screen for an optional preselected option. It returns the option list, or
 * the code entry screen when MFA is required or withdrawn and sending a passcode succeeds.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType
import com.welbezo.shared.mfaenrollment.domain.model.MFAOption
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData

class DefaultMFAInitialViewDataProvider(
    private val mfaActions: MfaEnrollmentDomainActions,
    private val provider: MFAEnrollmentOptionViewDataProvider,
    private val codeProvider: MFAEnrollmentCodeViewDataProvider
) : MFAInitialViewDataProvider {
    override suspend fun invoke(selectedOption: MFAOption?): MFAEnrollmentScreenViewData {
        val type = when (selectedOption) {
            MFAOption.TEXT -> MFAEnrollmentType.SMS
            MFAOption.EMAIL -> MFAEnrollmentType.EMAIL
            null -> null
        }

        // For example, TEXT with MFA required maps to SMS. If getCode(SMS) returns true, the code
        // screen opens with an empty code; otherwise the option list shows TEXT selected, without
        // an error.
        return when {
            type == null || selectedOption == null -> provider(selectedOption = selectedOption)
            // No passcode is requested unless MFA is required or the withdrawal info reports it as
            // required.
            !(mfaActions.isMFARequired()) && !mfaActions.getMFAWithdrawalInfo().mfaRequired -> provider(
                selectedOption = selectedOption
            )
            mfaActions.getCode(type = type) -> codeProvider(selectedOption = selectedOption, code = "")
            else -> provider(selectedOption = selectedOption)
        }
    }
}
