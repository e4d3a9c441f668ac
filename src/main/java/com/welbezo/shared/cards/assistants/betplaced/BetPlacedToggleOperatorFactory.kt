/*
 * Builds bet-placed toggle operators that all share one betslip data source.
 */
package com.welbezo.shared.cards.assistants.betplaced

import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions

class BetPlacedToggleOperatorFactory(
  private val dataSource: BetslipDataSourceDomainActions
) {
  fun create(selectionIds: List<String>): BetPlacedToggleOperator {
    // Each call makes a fresh operator whose toggle starts off and whose selection ids are read at
    // that moment.
    return DefaultBetPlacedToggleOperator(
      dataSource = dataSource
    )
  }
}
