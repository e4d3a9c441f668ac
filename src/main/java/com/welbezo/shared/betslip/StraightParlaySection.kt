/*
 * Bundles a title, straights and parlays into one serializable betslip section.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.betslipparlay.model.ParlaysViewData
import kotlinx.serialization.Serializable

@Serializable
data class StraightParlaySection(
    val title: String,
    val straights: StraightsViewData,
    val parlays: ParlaysViewData,
    val contentType: BetslipContentType = BetslipContentType.STRAIGHTS_PARLAYS,
)
