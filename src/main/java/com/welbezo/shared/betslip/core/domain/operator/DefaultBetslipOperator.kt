/*
 * Forwards every update directly to the injected warehouse and keeps no state of its own.
 */
package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.BetUpdatesWarehouse
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate

class DefaultBetslipOperator(
    private val warehouse: BetUpdatesWarehouse
) : BetslipOperator {

    override fun sendUpdate(vararg update: BetslipUpdate) {
        // The spread operator passes the vararg array on to delivery as separate arguments.
        warehouse.delivery(*update)
    }

    override suspend fun sendUpdateNow(update: Array<BetslipUpdate>) {
        warehouse.deliverNow(update)
    }
}
