/*
 * Declares a use case that exposes betslip offers data as a flow of loaded results.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.offers.OffersData
import kotlinx.coroutines.flow.Flow

interface GetBetslipOffersDataUseCase {
    operator fun invoke(): Flow<LoadedResult<OffersData>>
}
