package com.welbezo.shared.odds.domain

import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Most recent odds data, including the [selectionId] and [sourceOfUpdate]
 */
data class MostRecentOddsData(
    val oddsData: OddsData,
    val selectionId: String,
    val sourceOfUpdate: String,
)
