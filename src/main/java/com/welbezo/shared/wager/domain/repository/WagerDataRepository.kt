/*
 * Declares a store for wager state: a shared stream that signals placed bets, the current list of
 * placement errors, an odds-acceptance modal flag and accumulated bet results.
 */
package com.welbezo.shared.wager.domain.repository

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow

interface WagerDataRepository {
	val betPlaced: SharedFlow<Unit>
	fun success()

	/**
	 * A StateFlow always holds a current value, so a new collector receives the latest error list
	 * immediately.
	 */
	val errors: StateFlow<List<BetPlacementErrorData>>
	fun addErrors(errors: List<BetPlacementErrorData>)
	fun clearError()

	var showAcceptOddsModal: Boolean

	fun addResult(wagerResult: List<BetData>)
	fun clearResults()
	fun getResults(clear: Boolean): List<BetData>

	fun removeErrorsForSelection(selectionId: String)
}
