/*
 * Serializable table entry holding a price for a leg count.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import kotlinx.serialization.Serializable

@Serializable
data class TeaserTableData(
    val price: Double,
    val numOfLegs: Int,
)
