/*
 * Serializable socket payload carrying an account and game type, with optional transaction and
 * payout details.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

/**
 * A missing w9Required decodes as false; the other optional fields decode as null.
 */
@Serializable
data class StreamingSocketW2GEvent(
    val accountId: Long,
    val gameType: String,
    val transactionId: String? = null,
    val payout: Int? = null,
    val w9Required: Boolean? = false,
    val transactionSource: String? = null
)
