package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData

/**
 * Default implementation for [FindPromoDomainItemUseCase].
 *
 * - Returns a [PromotionItemDomainData] matching [promoId] if found, null otherwise.
 */
class DefaultFindPromoDomainItemUseCase : FindPromoDomainItemUseCase {
    /**
     * Returns the first item whose promotionID equals promoId. Null data or items gives null, and
     * a null promoId matches only a null promotionID.
     */
    override fun invoke(
        promotionsDomainData: PromotionsDomainData?,
        promoId: String?
    ): PromotionItemDomainData? = promotionsDomainData?.items?.find { it.promotionID == promoId }
}
