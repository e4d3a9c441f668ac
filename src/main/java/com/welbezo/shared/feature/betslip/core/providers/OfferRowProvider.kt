package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.feature.betslip.core.models.BetslipOfferViewData

/**
 * Interface for providing betslip offer view data from bets and offers.
 */
interface OfferRowProvider {
    /**
     * Creates the offer view data from the bet and its applied offer.
     */
    operator fun invoke(
        bet: AvailableBet,
        betOfferData: BetOfferData,
        metadataShown: Boolean
    ): BetslipOfferViewData

    companion object {
        /**
         * Creates a default implementation with the given promotions actions.
         */
        fun create(promotionsActions: BetslipPromotionsActions): OfferRowProvider {
            // Offered as create rather than a shared default because the provider needs
            // promotionsActions. Each call returns a new instance.
            return DefaultOfferRowProvider(promotionsActions = promotionsActions)
        }
    }
}
