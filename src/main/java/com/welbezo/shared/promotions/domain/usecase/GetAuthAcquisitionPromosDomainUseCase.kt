package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

/**
 * A Use Case for getting acquisition promotions
 * in the context of an authenticated user session.
 */
fun interface GetAuthAcquisitionPromosDomainUseCase {
    /**
     * The failure carries no detail.
     */
    suspend operator fun invoke(): DataResult<AcquisitionPromosDomainData, Unit>
}
