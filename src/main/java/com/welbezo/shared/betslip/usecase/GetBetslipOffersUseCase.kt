package com.welbezo.shared.betslip.usecase

import kotlinx.coroutines.flow.Flow

internal interface GetBetslipOffersUseCase {

    /**
     * Offers for the betslip: visibility data when betslip offers are enabled, plain offers
     * otherwise.
     */
    operator fun invoke(): Flow<BetOffers>
}
