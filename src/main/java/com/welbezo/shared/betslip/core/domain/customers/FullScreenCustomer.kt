package com.welbezo.shared.betslip.core.domain.customers

import com.welbezo.shared.betslip.core.domain.store.InventoryState

/**
 * Loaded reports fromPrepack while Loading reports forPrepack.
 */
internal fun InventoryState.fromPrepack(): Boolean = when (this) {
    is InventoryState.Loaded -> fromPrepack
    is InventoryState.Loading -> forPrepack
}
