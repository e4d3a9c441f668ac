package com.welbezo.shared.sportsbookstreamingsockets.domain.actions

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipIdItemData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.Flow

/**
 * Inbound socket update streams plus outbound betslip message commands.
 */
interface SportsbookStreamingSocketsDomainActions {
    val socketUpdates: Flow<StreamingSocketUpdate>
    val betslipDataUpdates: Flow<StreamingSocketUpdate.BetslipDataUpdate>

    val betslipOffers: Flow<StreamingSocketUpdate.BetslipBonusUpdate>

    /**
     * Offers of the straight bets in each betslip data update, keyed by selection id.
     */
    val offers: Flow<Map<String, Offers?>>

    /**
     * FanCash earn rates of the straight bets in each betslip data update, keyed by selection id.
     */
    val fanCashEarnRates: Flow<Map<String, Double?>>
    fun setBetslipSelections(selections: List<BetslipIdItemData>)

    /**
     * Sends again whatever the message repository currently holds.
     */
    fun resendMessages()

    val overaskUpdates: Flow<StreamingSocketUpdate.OveraskUpdate>
}
