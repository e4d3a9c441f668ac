package com.welbezo.shared.sportsbookstreamingsockets.domain.actions

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipIdItemData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.Flow

/**
 * Inbound socket update streams plus outbound betslip message commands.
 */
interface SportsbookStreamingSocketsDomainActions {
    val socketUpdates: Flow<StreamingSocketUpdate>
    val betslipDataUpdates: Flow<StreamingSocketUpdate>

    val betslipOffers: Flow<StreamingSocketUpdate.BetslipBonusUpdate>
    fun setBetslipSelections(selections: List<BetslipIdItemData>)

    /**
     * Sends again whatever the message repository currently holds.
     */
    fun resendMessages()

    val overaskUpdates: Flow<StreamingSocketUpdate.OveraskUpdate>
}
