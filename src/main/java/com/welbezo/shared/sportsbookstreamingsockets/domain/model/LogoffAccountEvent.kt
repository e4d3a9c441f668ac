/*
 * Immutable serializable record of eight values (a count, an account id, three Long times or ids,
 * and four flags); none has a default, so decoding requires every field.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LogoffAccountEvent(
    val eventCount: Int,
    val eventSourceTime: Long,
    val blockingDispatch: Boolean,
    val validUntilTime: Long,
    val accountId: Long,
    val local: Boolean,
    val partitionedDispatch: Boolean,
    val replicated: Boolean,
)
