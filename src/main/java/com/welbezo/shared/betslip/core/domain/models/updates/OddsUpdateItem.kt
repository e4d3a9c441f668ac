package com.welbezo.shared.betslip.core.domain.models.updates

import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds

/**
 * Data class representing an update to the odds of a specific entity.
 *
 * @property id Identifier of the entity being updated.
 * @property odds Updated odds for the entity.
 * @property betslipOfferId Optional ID of the betslip offer.
 */
data class OddsUpdateItem(
    val id: String,
    val odds: BetSlipOdds,
    val betslipOfferId: String? = null,
)
