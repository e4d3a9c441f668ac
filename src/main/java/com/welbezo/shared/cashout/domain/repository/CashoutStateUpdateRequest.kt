/*
 * Request to move a bet to a new state; error defaults to null and timestamp to the epoch
 * milliseconds when the request is built.
 */
package com.welbezo.shared.cashout.domain.repository

import kotlinx.datetime.Clock

data class CashoutStateUpdateRequest(
    val betId: String,
    val state: CashoutStatusState,
    val error: CashoutError? = null,
    val timestamp: Long = Clock.System.now().toEpochMilliseconds(),
)
