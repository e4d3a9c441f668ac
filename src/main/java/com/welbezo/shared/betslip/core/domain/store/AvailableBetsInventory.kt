/*
 * Available bets plus a load state; the state defaults to Loaded, so a bare list counts as loaded.
 */
package com.welbezo.shared.betslip.core.domain.store

import com.welbezo.shared.betslip.core.domain.models.AvailableBet

public data class AvailableBetsInventory(
    val bets: List<AvailableBet>,
    val state: InventoryState = InventoryState.Loaded(),
)
