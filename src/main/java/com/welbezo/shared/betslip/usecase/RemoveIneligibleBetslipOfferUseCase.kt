package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.betslip.repository.BetslipOfferData
import kotlinx.coroutines.flow.Flow

/**
 * invoke emits string id lists or a BetError. updateIneligibleIds supplies visibility and offer
 * data.
 */
internal interface RemoveIneligibleBetslipOfferUseCase {
    operator fun invoke(): Flow<Either<BetError, List<String>>>
    fun updateIneligibleIds(
        visibilityMap: Map<String, OffersVisibilityViewData>,
        allOffersData: List<BetslipOfferData>,
    )
}
