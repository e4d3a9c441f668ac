/*
 * Applies warehouse updates to three data stores. Each delivery call logs the update, then
 * launches a coroutine that takes a shared lock and picks the driver whose delivery type equals
 * the update's runtime class. It then runs that driver's handleUpdate inside the update block of
 * the matching store. Seed and batch updates reach one store, bet slip changes reach only the
 * selection store, and expire and clear updates go through all three.
 */
package com.welbezo.shared.marketstore.domain.warehouse

import com.welbezo.shared.marketstore.domain.MarketStoreScopeProvider
import com.welbezo.shared.marketstore.domain.drivers.MarketStoreUpdateDriver
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate
import com.welbezo.shared.marketstore.domain.stores.AvailableEventStore
import com.welbezo.shared.marketstore.domain.stores.AvailableMarketStore
import com.welbezo.shared.marketstore.domain.stores.AvailableSelectionStore
import com.welbezo.shared.marketstore.domain.utils.MarketStoreLogger
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultMarketStoreWarehouse constructor(
    private val drivers: List<MarketStoreUpdateDriver<MarketWarehouseUpdate>>,
    private val marketStore: AvailableMarketStore,
    private val eventStore: AvailableEventStore,
    private val selectionStore: AvailableSelectionStore,
    private val storeScopeProvider: MarketStoreScopeProvider,
) : MarketStoreWarehouse {

    /**
     * The provider is called once, at construction, so every update this instance launches runs in
     * the same scope.
     */
    private val storeScope = storeScopeProvider()

    /**
     * One lock per warehouse instance, so updates delivered through this instance never run their
     * store updates at the same time.
     */
    private val mutex = Mutex()

    /**
     * Returns as soon as the coroutine is launched, so callers cannot assume the stores reflect
     * the update when this returns.
     */
    override fun delivery(update: MarketWarehouseUpdate) {
        MarketStoreLogger.log("Warehouse", "Current Warehouse Action = $update")
        storeScope.launch {
            mutex.withLock {
                // The driver registered for the update's concrete type handles it
                val driver = drivers.firstOrNull {
                    // The match is on the exact runtime class, so a driver registered for a
                    // supertype does not match, and if several drivers share a type the first in
                    // the list wins.
                    it.deliveryType == update::class
                }

                // When no driver matches, the update is dropped with no error, though the lock is
                // still taken and released.
                driver?.let {
                    when (update) {
                        is MarketWarehouseUpdate.SeedEventUpdate -> {
                            // Each branch passes the driver the data the store hands to its update
                            // block, and one driver serves every store an update touches.
                            eventStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                        is MarketWarehouseUpdate.EventBatchUpdate -> {
                            eventStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                        is MarketWarehouseUpdate.SeedMarketUpdate -> {
                            marketStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                        is MarketWarehouseUpdate.MarketBatchUpdate -> {
                            marketStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                        is MarketWarehouseUpdate.SeedSelectionUpdate -> {
                            selectionStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                        is MarketWarehouseUpdate.SelectionBatchUpdate -> {
                            selectionStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                        is MarketWarehouseUpdate.ExpireStores -> {
                            // Expiry goes to the event, market and selection stores in that order
                            // as separate update calls, so an exception in an earlier store stops
                            // the later ones.
                            eventStore.update { data ->
                                driver.handleUpdate(update, data)
                            }

                            marketStore.update { data ->
                                driver.handleUpdate(update, data)
                            }

                            selectionStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                        is MarketWarehouseUpdate.ClearStores -> {
                            eventStore.update { data ->
                                driver.handleUpdate(update, data)
                            }

                            marketStore.update { data ->
                                driver.handleUpdate(update, data)
                            }

                            selectionStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                        is MarketWarehouseUpdate.AddToBetSlip -> {
                            // Bet slip changes touch only selection data.
                            selectionStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                        is MarketWarehouseUpdate.RemoveFromBetSlip -> {
                            selectionStore.update { data ->
                                driver.handleUpdate(update, data)
                            }
                        }

                    }
                }
            }
        }
    }

}
