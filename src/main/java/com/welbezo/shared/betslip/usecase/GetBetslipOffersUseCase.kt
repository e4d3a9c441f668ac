package com.welbezo.shared.betslip.usecase

import kotlinx.coroutines.flow.Flow

internal interface GetBetslipOffersUseCase {

    /**
     * Each emission is either a BetError or offers data, and the data may be null.
     */
    operator fun invoke(): Flow<Either<BetError, BetslipOffersData?>>
}
