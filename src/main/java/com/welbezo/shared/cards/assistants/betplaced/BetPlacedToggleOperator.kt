/*
 * Defines a keep-bets toggle whose current state is observed as a StateFlow.
 */
package com.welbezo.shared.cards.assistants.betplaced

import kotlinx.coroutines.flow.StateFlow

interface BetPlacedToggleOperator {

  val isToggled: StateFlow<Boolean>

  fun keepBets()

  fun stop()

  fun toggle()
}
