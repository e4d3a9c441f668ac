/*
 * Reports which MFA factor is still outstanding by comparing the required factor in
 * AuthenticationState with its current mfaType; NONE means nothing more is needed.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.repository.AuthenticationState

class DefaultIsMFARequiredUseCase(private val state: AuthenticationState) : IsMFARequiredUseCase {
    override fun invoke(): MFAType {
        val required = state.requiredMFAFactor
        return when (required) {
            MFAType.NONE -> MFAType.NONE
            // Any completed factor satisfies ANY, so ANY is reported only while mfaType is still
            // NONE.
            MFAType.ANY -> if (state.mfaType == MFAType.NONE) MFAType.ANY else MFAType.NONE
            // For example, if SMS is required and mfaType is EMAIL, SMS is still returned.
            MFAType.SMS, MFAType.EMAIL -> if (state.mfaType != state.requiredMFAFactor) state.requiredMFAFactor else MFAType.NONE
        }
    }
}
