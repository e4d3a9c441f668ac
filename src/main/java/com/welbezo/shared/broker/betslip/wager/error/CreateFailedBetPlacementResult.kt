/*
 * Contract for turning a place-bet response into one error per matched slip bet. It also holds an
 * optional mocked reason that replaces the reasons the response reports.
 */
package com.welbezo.shared.broker.betslip.wager.error

import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.betslip.core.domain.datasource.AvailableBetPlacementError
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem

interface CreateFailedBetPlacementResult {
    val mockedError: BetPlacementErrorReason?
    operator fun invoke(
        placeBetResponse: PlaceBetResponse,
        bets: List<DomainBetItem>,
    ): List<AvailableBetPlacementError>
    fun setMockError(error: BetPlacementErrorReason)
}
