/*
 * Serializable data for one bet leg container's item rows.
 */
package com.welbezo.shared.commonmarketui.model.betleg

import kotlinx.serialization.Serializable

/**
 * When decoding, expansionDetails may be left out and becomes null.
 */
@Serializable
data class BetLegViewContainerData(
    val id: Int,
    val showLine: Boolean,
    val legItems: List<BetLegItemViewData>,
    val expansionDetails: BetLegExpansionDetails? = null,
)
