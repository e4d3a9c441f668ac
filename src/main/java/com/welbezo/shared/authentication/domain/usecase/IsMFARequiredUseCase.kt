package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.MFAType

/**
 * MFAType requirement indicator response
 */
public fun interface IsMFARequiredUseCase {
    /** Is the required MFAType needed for sign in
     * @return MFAType indicating the MFA authentication type required
     */
    public operator fun invoke() : MFAType
}
