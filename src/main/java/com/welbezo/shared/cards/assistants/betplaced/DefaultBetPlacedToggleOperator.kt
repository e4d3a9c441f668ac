/*
 * Tracks whether the user chose to keep placed bets. On stop, it either clears only the stakes, or
 * removes the selections captured at creation and then clears the bet-placed betslip page.
 */
package com.welbezo.shared.cards.assistants.betplaced

import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DefaultBetPlacedToggleOperator internal constructor(
  private val dataSource: BetslipDataSourceDomainActions
) : BetPlacedToggleOperator {

  private val keepBets = MutableStateFlow(false)
  /**
   * Read once when the operator is built, so selections added later are not removed by stop.
   */
  private val currentSelectionIds = dataSource.selections.map { it.id }

  override val isToggled: StateFlow<Boolean> = keepBets

  override fun keepBets() {
    keepBets.update { true }
  }

  override fun stop() {
    if (!keepBets.value) {
      currentSelectionIds.forEach {
        dataSource.removeItem(it)
      }
      dataSource.clearItems(
        "bet_confirmation_screen",
        true,
        BetPage.BET_PLACED
      )
    } else {
      // Kept bets stay on the slip, and only their stakes are cleared.
      dataSource.clearStakes()
    }
  }

  override fun toggle() {
    keepBets.update { !it }
  }
}
