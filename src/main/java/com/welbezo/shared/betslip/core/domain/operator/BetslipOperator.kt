/*
 * Declares two ways to hand betslip updates to a BetUpdatesWarehouse, a plain vararg call and a
 * suspending array call; create builds the default implementation.
 */
package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.BetUpdatesWarehouse
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate

interface BetslipOperator {

    fun sendUpdate(vararg update: BetslipUpdate)

    suspend fun sendUpdateNow(update: Array<BetslipUpdate>)

    companion object {

        fun create(
            warehouse: BetUpdatesWarehouse
        ): BetslipOperator = DefaultBetslipOperator(warehouse)
    }
}
