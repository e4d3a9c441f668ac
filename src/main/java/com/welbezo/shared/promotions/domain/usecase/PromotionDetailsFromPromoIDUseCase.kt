/*
 * Declares a lookup that streams loading states for one promotion found by its promo ID,
 * optionally through the details API.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface PromotionDetailsFromPromoIDUseCase {

    /**
     * useDetailsAPI is off by default.
     */
    fun getPromotionDetailsFromPromoID(
        promoID: String,
        useDetailsAPI: Boolean = false,
    ): Flow<LoadedResult<PromotionItemDomainData>>
}
