/*
 * Declares a single-method interface for picking one promotion by id out of promotions data; both
 * inputs and the result may be null.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData

/**
 * Retrieves a singular promotion data
 */
fun interface FindPromoDomainItemUseCase {
    operator fun invoke(
        promotionsDomainData: PromotionsDomainData?,
        promoId: String?,
    ): PromotionItemDomainData?
}
