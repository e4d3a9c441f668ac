package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

/**
 * A Use Case for getting acquisition promotions
 * in the context of an unauthenticated user session.
 */
interface GetUnauthAcquisitionPromosDomainUseCase {
    /**
     * The last used offer code may be omitted and defaults to null.
     */
    suspend operator fun invoke(lastUsedOfferCode: String? = null): DataResult<AcquisitionPromosDomainData, Unit>
}
