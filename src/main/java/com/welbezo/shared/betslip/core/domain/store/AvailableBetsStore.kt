/*
 * Contract for holding the available-bets inventory and broadcasting flyer catalogs: read a
 * snapshot or flow, and change inventory only through a mutate function.
 */
package com.welbezo.shared.betslip.core.domain.store

import kotlinx.coroutines.flow.Flow

interface AvailableBetsStore {

    val inventory: AvailableBetsInventory

    fun listenForInventory(): Flow<AvailableBetsInventory>

    fun update(mutate: (current: AvailableBetsInventory) -> AvailableBetsInventory)

    suspend fun sendCatalog(catalog: FlyerCatalog)

    fun listenForCatalog(): Flow<FlyerCatalog>

    companion object {
        // Each call builds a new store with its own state.
        fun create(): AvailableBetsStore = DefaultAvailableBetsStore()
    }
}
