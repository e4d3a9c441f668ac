/*
 * Serializable socket payload pairing a teaser point value with its table rows.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

/**
 * A missing table decodes as an empty list.
 */
@Serializable
data class TeaserPointsSocketData(
    val points: Double,
    val table: List<TeaserTableSocketData> = emptyList()
)
