/*
 * Carries one change to a single selection, keyed by its own id and its market's id, with optional
 * state, odds, line, limits and flags, plus where the change came from.
 */
package com.welbezo.shared.marketstore.domain.models

import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Only the first four values must be given; the others default to null, and source defaults to
 * UpdateSource.NA.
 */
data class SelectionStoreUpdate(
    val id: String,
    val marketId: String,
    val selectionStateName: SelectionStateName?,
    val oddsData: OddsData?,
    val line: Double? = null,
    val limitData: SelectionLimitData? = null,
    val displayed: Boolean? = null,
    val isSelected: Boolean? = null,
    val source: SportsbookDataUpdate.UpdateSource = SportsbookDataUpdate.UpdateSource.NA
)
