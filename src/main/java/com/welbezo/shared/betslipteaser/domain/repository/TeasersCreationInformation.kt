/*
 * Groups the inputs used to build teasers: the available teaser table updates, the betslip action
 * state, and offers data, which may be null.
 */
package com.welbezo.shared.betslipteaser.domain.repository

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate

data class TeasersCreationInformation(
    val availableTeasers: List<TeaserTableUpdate>,
    val actionState: BetslipActionState,
    val offers: OffersData?
)
