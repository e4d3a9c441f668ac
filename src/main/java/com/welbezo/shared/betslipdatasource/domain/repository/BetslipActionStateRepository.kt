/*
 * Declares how betslip selections are added, removed, toggled and cleared, and exposes the latest
 * BetslipActionState as a StateFlow.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.models.domain.bets.BetPage

import kotlin.Pair

import kotlinx.coroutines.flow.StateFlow

interface BetslipActionStateRepository {

    val lastAddedPrepackSelections: List<String>

    fun clearLastAddedPrepackSelections()

    fun checkMaxBets(count: Int): Boolean

    /**
     * Adds a batch of ids and returns a Boolean; isPrePack is nullable and defaults to false, so
     * callers may also pass null.
     */
    fun addSelections(
        ids: List<String>,
        isMainline: Boolean,
        page: BetPage,
        isPrePack: Boolean? = false,
    ): Boolean

    fun addSelection(
        id: String,
        isMainline: Boolean,
        page: BetPage,
    )

    fun removeSelection(id: String)

    fun toggleSelection(
        id: String,
        betAnalyticContext: BetAnalyticContext? = null,
    )

    /**
     * As a StateFlow, it always holds a current value and replays it to each new collector.
     */
    val actionState: StateFlow<BetslipActionState>

    /**
     * Both parameters have defaults, so calling clear() alone passes false and null.
     */
    fun clear(isBetPlaced: Boolean = false, keepFromPage: BetPage? = null)

    /**
     * Each entry pairs a selection's data with a Long value, which the parameter name marks as a
     * timestamp.
     */
    fun setInitialSelectionsOnAppStartup(selectionsWithTimeStamp: List<Pair<StraightItemSelectionData, Long>>)

    fun reportParlaysCalculated(validParlayExists: Boolean)

    fun resendSocket()
}
