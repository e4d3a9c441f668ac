package com.welbezo.shared.offers.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Provides betslip offer data as a stream, not a single value.
 */
interface GetBetslipOffersDataUseCase {
    operator fun invoke(): Flow<BetslipOffersDomainData>
}
