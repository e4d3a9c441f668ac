/*
 * Holds inventory in a state flow with atomic updates, and catalogs in a separate shared flow
 * seeded with an empty catalog.
 */
package com.welbezo.shared.betslip.core.domain.store

import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

internal class DefaultAvailableBetsStore : AvailableBetsStore {

    private val _inventory = stateFlow(AvailableBetsInventory(emptyList()))

    override val inventory: AvailableBetsInventory
        get() = _inventory.value

    /**
     * With the SUSPEND overflow policy, emitters wait instead of dropping catalogs when the buffer
     * is full.
     */
    private val _catalog =
        sharedFlow<FlyerCatalog>(initial = FlyerCatalog.EMPTY, onBufferOverflow = BufferOverflow.SUSPEND)

    override fun listenForInventory(): Flow<AvailableBetsInventory> = _inventory

    override fun update(mutate: (current: AvailableBetsInventory) -> AvailableBetsInventory) {
        // The state-flow update retries on contention, so mutate may run more than once; keep it
        // free of side effects.
        _inventory.update(mutate)
    }

    override suspend fun sendCatalog(catalog: FlyerCatalog) {
        _catalog.emit(catalog)
    }

    override fun listenForCatalog(): Flow<FlyerCatalog> = _catalog
}
