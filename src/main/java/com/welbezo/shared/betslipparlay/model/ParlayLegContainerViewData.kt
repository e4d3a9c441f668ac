/*
 * Serializable holder for two lists of parlay legs.
 */
package com.welbezo.shared.betslipparlay.model

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so kotlinx.serialization treats either field as optional when
 * decoding.
 */
@Serializable
data class ParlayLegContainerViewData(
    @Deprecated("Use betlegs")
    val legs: List<ParlayLegItemViewData> = emptyList(),
    val betlegs: List<BetLegItemViewData> = emptyList(),
)
