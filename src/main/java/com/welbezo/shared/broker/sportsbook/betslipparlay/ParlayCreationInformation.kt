package com.welbezo.shared.broker.sportsbook.betslipparlay

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

/**
     * Internal data class holding the available parlays, the betslip action state and offers.
     */
    internal data class ParlayCreationInformation(
        val availableParlays: List<AvailableParlay>,
        val actionState: BetslipActionState,
        val offers: OffersData?
    )
