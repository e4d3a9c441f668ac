/*
 * Declares a store of straight-bet selections keyed by id, with edit operations and a flow of the
 * resulting betslip.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.models.domain.markets.SelectionData
import kotlinx.coroutines.flow.Flow

interface StraightRepository {
    fun addItem(id: String)
    fun removeItem(id: String)
    fun setSelections(selections: List<SelectionData>)
    fun toggleSelection(id: String)
    fun clear()
    val betslip: Flow<BetslipData?>
    val isAtMaxStraights: Boolean
}
