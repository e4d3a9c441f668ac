/*
 * Offers carried by the betslip: full offers data, a keyed map of possibly null visibility data,
 * or none.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.models.domain.offers.OffersData

sealed class BetOffers {
    data class OffersV2(val offers: OffersData) : BetOffers()
    data class OffersV3(val visibilityData: Map<String, OffersVisibilityViewData?>): BetOffers()
    object None : BetOffers()
}
