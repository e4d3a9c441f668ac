package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

/**
 * Individual Team Card data
 *
 * @param name Team name
 * @param title Team title
 * @param logo Optional team logo
 * @param percentage Team percentage
 * @param color Team color
 */
@Serializable
data class MatchupPredictorTeamCardSourceData(
    val name: String,
    val title: String,
    val logo: String? = null,
    val percentage: Double,
    val color: String
)
