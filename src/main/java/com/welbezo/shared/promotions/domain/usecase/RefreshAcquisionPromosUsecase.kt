/*
 * Suspends while acquisition promotions are refreshed for the given promo location.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.promotions.domain.actions.AcquisitionPromoLocation

interface RefreshAcquisionPromosUsecase {
    suspend operator fun invoke(promoLocation: AcquisitionPromoLocation)
}
