/*
 * Declares the entry point for delivering wager status updates and a builder that wires up the
 * default implementation. configure runs the given block on a fresh Builder and returns it. build
 * then takes a store and a scope and yields a DefaultWagerStatusWarehouse that uses the builder's
 * fixed driver list.
 */
package com.welbezo.shared.betslip.core.domain.placement

import com.welbezo.shared.betslip.core.domain.drivers.wager.AddWagerErrorUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.wager.AuthenticationStatusUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.wager.ClearWagerErrorsUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.wager.GeoUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.wager.WagerLoadingStatusUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.wager.WagerStatusUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.wager.WalletBalanceDriver
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.store.WagerStatusStore
import kotlinx.coroutines.CoroutineScope

interface WagerStatusWarehouse {

    /**
     * Accepts any number of updates as one batch; the default implementation applies them in the
     * order given.
     */
    fun delivery(vararg update: WagerStatusUpdate)

    companion object {
        fun configure(
            block: Builder.() -> Unit
        ): Builder {
            return Builder().apply { block() }
        }
    }

    class Builder {
        /**
         * Order matters, because the warehouse uses the first driver whose update type matches.
         * The cast lets drivers declared for narrower update types share one list typed on
         * WagerStatusUpdate.
         */
        private val drivers: List<WagerStatusUpdateDriver<WagerStatusUpdate>> = listOf(
            AuthenticationStatusUpdateDriver(), // Driver For Authentication Status
            GeoUpdateDriver(), // Driver For Geo Status
            WalletBalanceDriver(), // Driver For Wallet Balance Status
            AddWagerErrorUpdateDriver(), // Driver For Add Wager Error Status
            ClearWagerErrorsUpdateDriver(), // Driver For Clear Wager Errors Status
            WagerLoadingStatusUpdateDriver() // Driver For Wager Loading Status
        ) as List<WagerStatusUpdateDriver<WagerStatusUpdate>>

        /**
         * Each call builds a new warehouse, and every warehouse built this way shares this
         * builder's driver list instance.
         */
        fun build(
            store: WagerStatusStore,
            scope: CoroutineScope
        ): WagerStatusWarehouse {
            return DefaultWagerStatusWarehouse(
                store = store,
                warehouseScope = scope,
                drivers = drivers
            )
        }
    }
}
