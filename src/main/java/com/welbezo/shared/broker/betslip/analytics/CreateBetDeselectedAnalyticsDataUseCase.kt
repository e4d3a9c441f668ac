/*
 * Contract for building deselection analytics from a straight bet and the update that removed it;
 * the result is nullable, so callers must handle getting no data.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.betdeselected.model.BetDeselectedAnalyticsData
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate

interface CreateBetDeselectedAnalyticsDataUseCase {
    operator fun invoke(
        bet: AvailableBet.StraightBet,
        removed: BetslipUpdate.BetRemoval,
    ): BetDeselectedAnalyticsData?
}
