package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.models.domain.offers.SortType
import kotlinx.coroutines.flow.Flow

interface GetDepositOffersDomainUseCase {
    /**
     * Suspends before returning the flow; sortType defaults to null, and the flow's element type
     * is left untyped.
     */
    suspend operator fun invoke(
        sortType: SortType? = null
    ): Flow<*>
}
