/*
 * Declares a sink for betslip updates, with a factory that hides the concrete implementation.
 */
package com.welbezo.shared.betslip.core.domain.suppliers

import com.welbezo.shared.betslip.core.domain.BetUpdatesWarehouse
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate

interface BetUpdateSupplier {
  
  fun supply(update: BetslipUpdate)
  
  companion object {
    
    // Each call returns a new supplier around the given warehouse.
    fun create(warehouse: BetUpdatesWarehouse): BetUpdateSupplier =
      DefaultBetUpdateSupplier(warehouse = warehouse)
  }
}
