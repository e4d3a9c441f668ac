/*
 * Applies batches of wallet status updates to a store by routing each update to the driver
 * registered for its exact class and folding the results into one new state. Each delivery
 * launches a coroutine in the given scope, and a mutex makes those batches apply one after another
 * in lock order.
 */
package com.welbezo.shared.betslip.core.domain.wallet

import com.welbezo.shared.betslip.core.domain.drivers.wallet.WalletStatusDriver
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import com.welbezo.shared.betslip.core.domain.store.WalletStatusStore
import com.welbezo.shared.betslip.core.domain.utils.BetsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.measureTimedValue

/**
 * Default Implementation for a [WalletStatusWarehouse] to provide delivery and drivers for updates.
 *
 * Function [delivery] is [Mutex] locked to ensure proper ordering of updates in an async context.
 */
class DefaultWalletBalanceWarehouse(
    private val store: WalletStatusStore,
    private val warehouseScope: CoroutineScope,
    private val drivers: List<WalletStatusDriver<WalletStatusUpdate>> = emptyList(),
) : WalletStatusWarehouse {
    private val mutex = Mutex()

    /**
     * Returns at once, before the store has changed. A call with no updates still runs a store
     * update that returns the initial state.
     */
    override fun delivery(vararg update: WalletStatusUpdate) {
        warehouseScope.launch {
            mutex.withLock {
                store.update { initial ->
                    var output = initial

                    val outputUpdate = measureTimedValue {
                        // Updates are applied in argument order, and each driver sees the output
                        // of the one before. Only the first driver whose type equals the update's
                        // class is used; a subclass does not match, and updates with no driver are
                        // skipped.
                        update.forEach { inputUpdate ->
                            val driver = drivers.find { it.deliveryUpdateType == inputUpdate::class }

                            if (driver != null) {
                                BetsLogger.log("Driver ${driver::class.simpleName} Found for Update: $inputUpdate")
                                // A null data result keeps the previous output instead of clearing
                                // it, so one failing driver does not reset the state.
                                output = driver.handleUpdate(
                                    update = inputUpdate,
                                    currentData = output,
                                ).data ?: output
                            }
                        }

                        return@measureTimedValue output
                    }

                    // The timing covers only the driver loop and is logged only while BetsLogger
                    // is enabled.
                    BetsLogger.log("Update took ${outputUpdate.duration.inWholeMilliseconds}ms")

                    return@update outputUpdate.value
                }
            }
        }
    }
}
