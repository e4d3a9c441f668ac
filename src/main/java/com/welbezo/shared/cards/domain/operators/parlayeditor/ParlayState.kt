/*
 * Models each state of a parlay, from not combinable or still calculating to priced, failed or
 * errored. Being sealed, it lets callers match every case with an exhaustive when.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.odds.OddsData

sealed class ParlayState {
    /**
     * Defaults to empty, so NonCombinable, Calculating and Error report no selections; only
     * AvailableParlay and Failed carry their own.
     */
    open val selections: List<SelectionData> = emptyList()

    data object NonCombinable : ParlayState()
    data object Calculating : ParlayState()
    data class AvailableParlay(
        val odds: OddsData,
        override val selections: List<SelectionData>,
        val fancash: Double? = null,
        val betslipId: String? = null
    ) : ParlayState()

    data class Failed(
        val canRetry: Boolean,
        override val selections: List<SelectionData>
    ) : ParlayState()

    data class Error(val message: String) : ParlayState()
}
