/*
 * Inventory load phases, each with a flag linking it to prepack loading.
 */
package com.welbezo.shared.betslip.core.domain.store

import kotlinx.datetime.Clock

public sealed class InventoryState {

    public data class Loading(
        val timeCreatedMs: Long = Clock.System.now().toEpochMilliseconds(),
        val forPrepack: Boolean = false,
    ) : InventoryState()

    public data class Loaded(
        val fromPrepack: Boolean = false,
    ) : InventoryState()
}
