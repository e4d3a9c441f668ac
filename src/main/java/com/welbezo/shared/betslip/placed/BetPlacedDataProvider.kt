/*
 * Declares the contract that turns placed bets, plus optional geo, cashout, fan-cash and event
 * metadata, into the BetPlacedScreenData for the confirmation screen, with the action handler
 * passed in alongside.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.betslip.model.AllFanCash
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.mybets.domain.Cashouts

/**
 * When callers pass only bets, keepBets and the handler, they get a loading geo status, no
 * cashouts, default AllFanCash and empty event metadata.
 */
interface BetPlacedDataProvider {
    /**
     * returns the data needed to show a confirmed bet
     * that has been placed.
     * */
    operator fun invoke(
        bets: List<BetData>,
        keepBets: Boolean,
        actionHandler: BetPlacedActionHandler,
        geoStatus: GeoVerificationStatus = GeoVerificationStatus.GeoStatusLoading,
        cashoutData: Cashouts = Cashouts(emptyList()),
        allFanCash: AllFanCash = AllFanCash(),
        myBetsEventMetadata: Map<String, SportingEventData> = emptyMap()
    ): BetPlacedScreenData
}
