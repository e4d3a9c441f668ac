/*
 * Sealed serializable hierarchy whose two cases carry either a list of selection stakes or a list
 * of teaser table updates.
 */
package com.welbezo.shared.betslippersistence.domain

import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, kotlinx.serialization records which subclass each item is, so
 * decoding rebuilds the correct case.
 */
@Serializable
sealed class BetslipTeaserPersistenceItem {
    @Serializable
    data class TeaserStake(
        val stake: List<SelectionStake>
    ) : BetslipTeaserPersistenceItem()

    @Serializable
    data class TeaserUpdate(
        val teaserUpdates: List<TeaserTableUpdate>
    ) : BetslipTeaserPersistenceItem()
}
