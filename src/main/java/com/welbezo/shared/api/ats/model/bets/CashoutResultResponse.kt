package com.welbezo.shared.api.ats.model.bets

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

/**
 * Response object for cash out operations.
 *
 * @property cashoutValue The current cash out value (nullable).
 * @property startingCashoutValue The starting cash out value (nullable).
 * @property betId The ID of the bet.
 * @property status The status of the cash out operation.
 * @property timeReceived Epoch milliseconds at which the response was received; defaults to the time of creation (nullable).
 */
@Serializable
data class CashoutResultResponse(
    val cashoutValue: Double? = null,
    val startingCashoutValue: Double? = null,
    val betId: String = "",
    val status: String = "",
    val betNo: Int = -1,
    val rejectionReason: String? = "",
    val timeReceived: Long? = Clock.System.now().toEpochMilliseconds()
)
