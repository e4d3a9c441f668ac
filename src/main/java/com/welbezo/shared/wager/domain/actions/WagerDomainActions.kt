/*
 * Defines the contract for placing bets and tracking their outcome. Success is exposed as a flow
 * and errors as state. Most members carry default bodies. The placeBet overloads and getResults
 * throw NotImplementedError unless they are overridden, and the removal and clear methods do
 * nothing by default. An implementation must therefore override every one of these it relies on.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

interface WagerDomainActions {

  /**
   * Exposes the results of bet placement.
   */
  val placementSuccess: Flow<Unit>

  /**
   * Exposes error events related to bet placement.
   */
  val placementError: StateFlow<List<BetPlacementErrorData>>

  suspend fun placeBet(
    straights: List<SelectionBetslipData>,
    teasers: List<TeasersItemData>,
    playableBalance: Double
  ): WagerResult {
    throw NotImplementedError()
  }

  suspend fun placeBet(
    straights: List<SelectionBetslipData>,
    parlays: List<ParlayItemData>,
    isQuickBet: Boolean,
    playableBalance: Double
  ): WagerResult {
    throw NotImplementedError()
  }

  /**
   * Unlike the other two overloads, this one takes ready-built requests and has no playable
   * balance.
   */
  suspend fun placeBet(
    requests: List<WagerRequest>,
    isQuickBet: Boolean,
  ): WagerResult {
    throw NotImplementedError()
  }

  /**
   * Adds the given placement errors.
   */
  fun addErrors(errors: List<BetPlacementErrorData>)

  fun removeErrorsForSelection(selectionId: String) {}

  fun clearErrors() {}

  fun clearResults() {}

  /**
   * The default throws, so what the clear flag does is left wholly to the implementation.
   */
  fun getResults(clear: Boolean): List<BetData> {
    throw NotImplementedError()
  }

  /**
   * Whether the first-time accept odds modal should be shown.
   */
  var showFirstTimeAcceptOddsModal: Boolean
}
