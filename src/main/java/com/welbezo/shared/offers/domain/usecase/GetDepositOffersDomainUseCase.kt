package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.offers.SortType
import kotlinx.coroutines.flow.Flow

interface GetDepositOffersDomainUseCase {
    /**
     * Suspends before returning the flow; sortType defaults to null.
     */
    suspend operator fun invoke(
        sortType: SortType? = null
    ): Flow<LoadedResult<OffersDomainData?>>
}
