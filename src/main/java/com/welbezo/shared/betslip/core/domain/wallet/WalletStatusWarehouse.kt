/*
 * Defines the wallet status warehouse and a builder that wires a balance driver and an
 * authentication status driver into the default warehouse for a given store and scope.
 */
package com.welbezo.shared.betslip.core.domain.wallet

import com.welbezo.shared.betslip.core.domain.drivers.wallet.WalletAuthenticationStatusDriver
import com.welbezo.shared.betslip.core.domain.drivers.wallet.WalletStatusBalanceDriver
import com.welbezo.shared.betslip.core.domain.drivers.wallet.WalletStatusDriver
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import com.welbezo.shared.betslip.core.domain.store.WalletStatusStore
import kotlinx.coroutines.CoroutineScope

interface WalletStatusWarehouse {
    /**
     * Deliver Updates to the Warehouse for Storage
     */
    fun delivery(vararg update: WalletStatusUpdate)

    /**
     * Because the constructor is internal, outside code gets a Builder only through configure.
     */
    class Builder internal constructor() {
        // The cast widens each driver's update type so the warehouse can hold both drivers in one
        // list and pick one per update class.
        private val drivers = listOf(
            WalletStatusBalanceDriver(),
            WalletAuthenticationStatusDriver(),
        ) as List<WalletStatusDriver<WalletStatusUpdate>>

        fun build(
            store: WalletStatusStore,
            scope: CoroutineScope,
        ): WalletStatusWarehouse =
            DefaultWalletBalanceWarehouse(
                store,
                scope,
                drivers,
            )
    }

    /**
     * configure runs the block on a new Builder and returns it, and build must still be called to
     * get a warehouse.
     */
    companion object {
        /**
         * Public configure method to get a [Builder]
         */
        fun configure(
            block: Builder.() -> Unit,
        ): Builder = Builder().also(block)
    }
}
