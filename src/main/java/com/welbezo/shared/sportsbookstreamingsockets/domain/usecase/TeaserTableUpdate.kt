/*
 * Serializable update with an id, selection ids, stake bounds and points entries.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import kotlinx.serialization.Serializable

/**
 * Offers defaults to null when it is absent from input.
 */
@Serializable
data class TeaserTableUpdate(
    val id: String,
    val selectionIds: List<Long>,
    val minStake: Double,
    val maxStake: Double,
    val pointsAvailable: List<TeaserPointsData>,
    val offers: Offers? = null
)
