/*
 * Snapshot of one bet's cashout state; lastUpdated defaults to the epoch milliseconds at the
 * moment each instance is built.
 */
package com.welbezo.shared.cashout.domain.repository

import kotlinx.datetime.Clock

data class CashoutStateData(
    val betId: String,
    val state: CashoutStatusState,
    val error: CashoutError?,
    val lastUpdated: Long = Clock.System.now().toEpochMilliseconds(),
)
