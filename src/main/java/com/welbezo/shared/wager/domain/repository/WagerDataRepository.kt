package com.welbezo.shared.wager.domain.repository

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import kotlinx.coroutines.flow.G1
import kotlinx.coroutines.flow.q1

interface WagerDataRepository {
	val betPlaced: q1
	fun success()

	val errors: G1
	fun addErrors(errors: List<BetPlacementErrorData>)
	fun clearError()

	var showAcceptOddsModal: Boolean

	/**
	 * Takes the bet list carried by Success or Pending, not a whole WagerResult.
	 */
	fun addResult(wagerResult: List<BetData>)
	fun clearResults()
	fun getResults(clear: Boolean): List<BetData>

	fun removeErrorsForSelection(selectionId: String)
}
