/*
 * Declares the callable that builds a BetOffersSection from an available bet, its offer UI state
 * and a default number of offers to show.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.feature.betslip.core.operators.BetOfferUiState

interface OffersViewSectionProvider {
    operator fun invoke(bet: AvailableBet, offersUiState : BetOfferUiState, defaultOffersToShow: Int): BetOffersSection

    companion object {
        /**
         * The lambda is created and called at once, so every call to create returns a new
         * DefaultOffersViewSectionProvider.
         */
        fun create(promotionsActions: BetslipPromotionsActions): OffersViewSectionProvider = {
            DefaultOffersViewSectionProvider(
                offerRowProvider = OfferRowProvider.create(promotionsActions)
            )
        }()
    }
}
