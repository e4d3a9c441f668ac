/*
 * Serializable record of one W2G event, keyed by transaction id.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
data class W2GEvent(
    val transactionId: String,
    val payout: Int?,
    val transactionSource: BigWinSource,
    val isAcknowledged: Boolean,
    val w9Required: Boolean
)
