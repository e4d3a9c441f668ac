/*
 * Tracks that a promotion was selected, taking the full promotion data and the promo location tab
 * it was chosen on.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData

interface TrackPromoSelectedUseCase {

    fun trackPromoSelected(
        promo: PromotionItemDomainData,
        tab: PromoLocation,
    )
}
