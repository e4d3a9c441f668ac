/*
 * Tracks a promotion opt-in from its ID, its title and the location where it happened.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.promotions.domain.actions.PromoLocation

interface TrackPromoOptInUseCase {

    fun trackPromoOptIn(
        promotionID: String,
        promotionTitle: String,
        promotionLocation: PromoLocation,
    )
}
