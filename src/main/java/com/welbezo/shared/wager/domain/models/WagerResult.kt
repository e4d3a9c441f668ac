/*
 * Models the outcome of placing a wager as one of three cases: success, failure or pending. Every
 * case carries an optional bet slip id and the placement duration in milliseconds.
 */
package com.welbezo.shared.wager.domain.models

import com.welbezo.shared.models.domain.bets.BetData

sealed class WagerResult {
	abstract val betSlipId: String?
	abstract val wagerDurationMs: Int

	data class Success(
		val bets: List<BetData>,
		override val wagerDurationMs: Int = 0,
		override val betSlipId: String? = null
	) : WagerResult()

	data class Failed(
		val failure: String? = null,
		val oddsChange: Boolean,
		val placementErrors: List<BetPlacementErrorData> = emptyList(),
		override val betSlipId: String? = null,
		override val wagerDurationMs: Int = 0
	) : WagerResult()

	data class Pending(
		val bets: List<BetData>,
		override val betSlipId: String?,
		override val wagerDurationMs: Int,
		val placementErrors: List<BetPlacementErrorData> = emptyList()
	) : WagerResult()

	companion object {
		/**
		 * Builds a Failed result with no odds change and no bet slip id. Its only placement error
		 * is a system error wrapping the given client error, which may be null.
		 */
		fun makePrerequisiteError(error: ClientErrorData?): WagerResult = Failed(
			oddsChange = false,
			placementErrors = listOf(BetPlacementErrorData.SystemError(clientErrorData = error))
		)
	}
}
