/*
 * Serializable holder pairing a points value with its table entries.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import kotlinx.serialization.Serializable

@Serializable
data class TeaserPointsData(
    val points: Double,
    val table: List<TeaserTableData>
)
