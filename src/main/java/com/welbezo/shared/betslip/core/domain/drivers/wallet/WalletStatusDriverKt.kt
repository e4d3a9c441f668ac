/*
 * Wraps a WalletStatus as driver output with an empty list of follow-up updates, for drivers that
 * only change state.
 */
@file:JvmName("WalletStatusDriverKt")

package com.welbezo.shared.betslip.core.domain.drivers.wallet

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.WalletStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate

fun WalletStatus.asDriverOutput(): DriverOutput<WalletStatusUpdate, WalletStatus> {
    return DriverOutput(
        this,
        emptyList()
    )
}
