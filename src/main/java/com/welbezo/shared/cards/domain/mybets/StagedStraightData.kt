/*
 * Immutable value with display title and subtitle, optional metadata, a live flag, ids and odds
 * data.
 */
package com.welbezo.shared.cards.domain.mybets

import com.welbezo.shared.models.domain.odds.OddsData

data class StagedStraightData(
    val title: String,
    val subtitle: String,
    val metadata: StagedMetadata?,
    val isLive: Boolean,
    val ids: StagedBetIds,
    val oddsData: OddsData
)
