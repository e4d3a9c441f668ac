/*
 * Declares the contract for getting offers as a flow of loaded results from offer types, an
 * optional sort type and a coroutine scope.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.offers.OfferType
import com.welbezo.shared.models.domain.offers.SortType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow

interface GetOffersDomainUseCase {
    /**
     * Not suspending; the default GlobalScope has no lifecycle, so it is never cancelled.
     */
    operator fun invoke(
        offerTypes: List<OfferType> = emptyList(),
        sortType: SortType? = null,
        coroutineScope: CoroutineScope = GlobalScope,
    ): Flow<LoadedResult<OffersData>>

}
