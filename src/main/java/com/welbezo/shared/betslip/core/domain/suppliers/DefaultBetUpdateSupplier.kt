/*
 * Forwards each supplied betslip update straight to the warehouse it was built with, adding no
 * filtering or buffering of its own.
 */
package com.welbezo.shared.betslip.core.domain.suppliers

import com.welbezo.shared.betslip.core.domain.BetUpdatesWarehouse
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate

internal class DefaultBetUpdateSupplier(
		private val warehouse: BetUpdatesWarehouse,
) : BetUpdateSupplier {
	
	override fun supply(update: BetslipUpdate) {
		warehouse.delivery(update)
	}
}
