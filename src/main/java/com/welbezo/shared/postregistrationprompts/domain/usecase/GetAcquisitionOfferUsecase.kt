package com.welbezo.shared.postregistrationprompts.domain.usecase

import com.welbezo.shared.acquisitionoffer.domain.model.AcquisitionOfferData
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

/**
 * Domain use case that provides the acquisition offer data for an authenticated user
 *
 * See [DefaultGetAcquisitionOfferUsecase]
 */
interface GetAcquisitionOfferUsecase {
    /**
     * Requires an authenticated status. The result carries the presentation flag, an optional reg
     * code and the x-sell offer.
     */
    suspend operator fun invoke(auth: AuthenticationStatus.Authenticated): AcquisitionOfferData
}
