/*
 * Applies batches of wager status updates to the store in the background. Each delivery launches a
 * coroutine that holds a mutex while it folds the batch through the matching drivers into one new
 * status. It then logs how long that took and returns the result to store.update.
 */
package com.welbezo.shared.betslip.core.domain.placement

import com.welbezo.shared.betslip.core.domain.drivers.wager.WagerStatusUpdateDriver
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.store.WagerStatusStore
import com.welbezo.shared.betslip.core.domain.utils.BetsLogger
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultWagerStatusWarehouse(
    private val store: WagerStatusStore,
    private val warehouseScope: CoroutineScope,
    private val drivers: List<WagerStatusUpdateDriver<WagerStatusUpdate>>
) : WagerStatusWarehouse {

    /**
     * Serializes deliveries so that one batch's fold finishes before the next one starts.
     */
    private val mutex = Mutex()

    /**
     * Returns right away; the updates are applied later on warehouseScope.
     */
    override fun delivery(vararg update: WagerStatusUpdate) {
        warehouseScope.launch {
            mutex.withLock {
                store.update { currentStatus ->
                    measureTimedValue {
                        var updatedStatus = currentStatus
                        update.forEach {
                            // A driver matches only if the update's exact runtime class equals its
                            // deliveryUpdateType. The first match in list order wins, and updates
                            // with no driver are skipped.
                            val updateDriver = drivers.firstOrNull { driver ->
                                it::class == driver.deliveryUpdateType
                            }
                            if (updateDriver != null) {
                                BetsLogger.log("Driver ${updateDriver::class.simpleName} Found for Update: $it")
                                val updateResult = updateDriver.handleUpdate(it, updatedStatus)
                                // Each driver sees the previous driver's result; null data keeps
                                // the prior status.
                                updatedStatus = updateResult.data ?: updatedStatus
                            }
                        }
                        updatedStatus
                    }.let {
                        BetsLogger.log("Update took ${it.duration.inWholeMilliseconds}ms")
                        it.value
                    }
                }
            }
        }

    }
}
