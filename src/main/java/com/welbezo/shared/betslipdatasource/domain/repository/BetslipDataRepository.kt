/*
 * Declares the betslip data contract: read-only views of the current selections, flows of updates,
 * counts and items, and operations that add, remove, toggle, stake and clear selections. Only
 * getSelectionBetslipDataById has no body, so it is the one member every implementation must
 * supply. Mutators with empty bodies do nothing unless overridden.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipUpdate
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface BetslipDataRepository {
    val betslipSelections: List<SelectionData>
        get() = TODO()
    val selections: List<SelectionData>
        get() = TODO()
    val selectionsIds: List<String>
        get() = TODO()
    val selectionsIdItems: List<StraightItemSelectionData>
        get() = TODO()

    val selectionBetslipData: List<SelectionBetslipData>?
        get() = TODO()

    fun getSelectionBetslipDataById(selectionId: String): SelectionBetslipData?

    fun listenForBetslipUpdates(): SharedFlow<BetslipUpdate> = TODO()
    fun observeBetslipCount(): Flow<Int> = TODO()
    fun observeItems(): Flow<BetslipData> = TODO()

    /**
     * findItem takes either a numeric or a string item id, and removeItem is overloaded the same
     * way.
     */
    fun findItem(itemId: Int): Boolean = TODO()

    fun findItem(itemId: String): Boolean = TODO()

    fun getStakeForSelection(selectionId: String): SelectionStake? = TODO()

    fun addItem(
        id: String,
        isMainline: Boolean,
        page: BetPage,
    ) {

    }

    /**
     * isPrepack is nullable with a default of false, so a caller that omits it passes false, while
     * an explicit null is also accepted. The default body returns false.
     */
    fun addItems(
        ids: List<String>,
        isMainline: Boolean,
        page: BetPage,
        isPrepack: Boolean? = false
    ): Boolean = false

    /**
     * With no arguments, clearItems() passes "unknown" for through, false for isBetPlaced and null
     * for keepFromPage.
     */
    fun clearItems(
        through: String = "unknown",
        isBetPlaced: Boolean = false,
        keepFromPage: BetPage? = null
    ) {
    }

    fun clearStakes() {}
    fun clearStakes(selectionIds: List<String>) {}
    fun removeItem(itemId: Int) {}
    fun removeItem(itemId: String) {}
    fun toggleSelection(selectionId: String, betAnalyticContext: BetAnalyticContext? = null) {}
    fun updateBets(updates: List<BetslipUpdate>) {}
    fun updateStakeLimits(
        selectionId: String,
        selectionLimitData: SelectionLimitData
    ) {}

    fun updateSelectionStake(stake: SelectionStake) {}

    /**
     * itemsAdded defaults to 1, so isAtMaxBets() asks about adding one more item.
     */
    fun isAtMaxBets(itemsAdded: Int = 1): Boolean = TODO()

    fun setSelections(selections: List<StraightItemSelectionData>) {}

}
