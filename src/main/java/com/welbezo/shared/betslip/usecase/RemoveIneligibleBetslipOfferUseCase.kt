package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.betslip.repository.BetslipOfferData
import kotlinx.coroutines.flow.Flow

/**
 * invoke emits the offers to remove, grouped by betslip id. updateIneligibleIds supplies
 * visibility and offer data.
 */
internal interface RemoveIneligibleBetslipOfferUseCase {
    operator fun invoke(): Flow<Map<String, Set<OfferRemovalData>>>
    fun updateIneligibleIds(
        visibilityMap: Map<String, OffersVisibilityViewData>,
        allOffersData: List<BetslipOfferData>,
    )
}
