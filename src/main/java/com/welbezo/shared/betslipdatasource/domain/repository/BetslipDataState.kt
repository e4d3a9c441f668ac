/*
 * Wraps another BetslipDataRepository and forwards every property read and method call to it
 * unchanged, holding no data of its own. Each property is a getter that calls through, so every
 * read sees the wrapped repository's current value rather than a snapshot. Default arguments come
 * from the interface declarations, because an override cannot declare its own. Callers of this
 * class therefore get the same defaults as callers of the interface.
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

/**
 * repository is the single delegate, and all state, flows and side effects belong to it.
 */
class BetslipDataState(private val repository: BetslipDataRepository) : BetslipDataRepository {
    override val betslipSelections: List<SelectionData>
        get() = repository.betslipSelections

    override val selections: List<SelectionData>
        get() = repository.selections

    override val selectionsIds: List<String>
        get() = repository.selectionsIds
    override val selectionsIdItems: List<StraightItemSelectionData>
        get() = repository.selectionsIdItems
    override val selectionBetslipData: List<SelectionBetslipData>?
        get() = repository.selectionBetslipData

    override fun getSelectionBetslipDataById(selectionId: String): SelectionBetslipData? =
        repository.getSelectionBetslipDataById(selectionId)

    /**
     * Each flow is the very object the delegate returns, so collectors see whatever emission and
     * replay behaviour the delegate gives it.
     */
    override fun listenForBetslipUpdates(): SharedFlow<BetslipUpdate> = repository.listenForBetslipUpdates()
    override fun observeBetslipCount(): Flow<Int> = repository.observeBetslipCount()
    override fun observeItems(): Flow<BetslipData> = repository.observeItems()

    override fun findItem(itemId: Int): Boolean = repository.findItem(itemId)
    override fun findItem(itemId: String): Boolean = repository.findItem(itemId)
    override fun getStakeForSelection(selectionId: String): SelectionStake? =
        repository.getStakeForSelection(selectionId)

    override fun addItem(
        id: String,
        isMainline: Boolean,
        page: BetPage,
    ) {
        repository.addItem(id, isMainline, page)
    }

    /**
     * isPrepack is forwarded as received. A caller that omits it passes the interface default of
     * false, and an explicit null passes through as null.
     */
    override fun addItems(
        ids: List<String>,
        isMainline: Boolean,
        page: BetPage,
        isPrepack: Boolean?,
    ): Boolean =
        repository.addItems(ids, isMainline, page, isPrepack)

    /**
     * Calling clearItems() with no arguments forwards "unknown", false and null, the interface
     * defaults.
     */
    override fun clearItems(through: String, isBetPlaced: Boolean, keepFromPage: BetPage?) {
        repository.clearItems(through, isBetPlaced, keepFromPage)
    }

    override fun clearStakes() {
        repository.clearStakes()
    }

    override fun clearStakes(selectionIds: List<String>) {
        repository.clearStakes(selectionIds)
    }

    override fun removeItem(itemId: Int) {
        repository.removeItem(itemId)
    }

    override fun removeItem(itemId: String) {
        repository.removeItem(itemId)
    }

    override fun toggleSelection(selectionId: String, betAnalyticContext: BetAnalyticContext?) {
        repository.toggleSelection(selectionId, betAnalyticContext)
    }

    override fun updateBets(updates: List<BetslipUpdate>) {
        repository.updateBets(updates)
    }

    override fun updateStakeLimits(selectionId: String, selectionLimitData: SelectionLimitData) {
        repository.updateStakeLimits(selectionId, selectionLimitData)
    }

    override fun updateSelectionStake(stake: SelectionStake) {
        repository.updateSelectionStake(stake)
    }

    /**
     * A call with no argument forwards itemsAdded = 1, taken from the interface default.
     */
    override fun isAtMaxBets(itemsAdded: Int): Boolean {
        return repository.isAtMaxBets(itemsAdded)
    }

    override fun setSelections(selections: List<StraightItemSelectionData>) {
        repository.setSelections(selections)
    }
}
