/*
 * Wraps an inventory in a DriverOutput whose list argument is empty. Every driver in this package
 * returns its result through this function.
 */
@file:JvmName("BetslipUpdateDriverKt")

package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory

internal fun AvailableBetsInventory.asDriverOutput(): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
    return DriverOutput(this, emptyList())
}
