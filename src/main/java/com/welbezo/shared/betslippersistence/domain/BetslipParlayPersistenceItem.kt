/*
 * Models persisted parlay state as one of two serializable variants, wrapping either
 * SelectionStake entries or AvailableParlay entries.
 */
package com.welbezo.shared.betslippersistence.domain

import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay
import kotlinx.serialization.Serializable

/**
 * Sealed, so serialization records and restores which variant was stored.
 */
@Serializable
sealed class BetslipParlayPersistenceItem{
    @Serializable
    data class ParlayStake(val stake: List<SelectionStake>) : BetslipParlayPersistenceItem()
    @Serializable
    data class ParlayUpdate(val parlayUpdates: List<AvailableParlay>) : BetslipParlayPersistenceItem()
}
