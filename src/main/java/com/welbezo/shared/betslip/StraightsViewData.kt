/*
 * Wraps the straight bet items in one serializable holder.
 */
package com.welbezo.shared.betslip

import kotlinx.serialization.Serializable

@Serializable
data class StraightsViewData(
    val straights: List<StraightItemViewData>
)
