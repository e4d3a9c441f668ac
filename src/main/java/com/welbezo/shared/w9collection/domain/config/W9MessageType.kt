/*
 * Lists the W-9 message kinds, in SB_ and CASINO_ groups that reuse W2GEventType names, plus
 * UNKNOWN.
 */
package com.welbezo.shared.w9collection.domain.config

import com.welbezo.shared.w9collection.domain.serializer.W9MessageTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through W9MessageTypeSerializer, not the default enum handling.
 */
@Serializable(with = W9MessageTypeSerializer::class)
enum class W9MessageType {
    SB_W9_REQUIRED,
    SB_PENDING_PAYOUT,
    SB_BIG_WIN,
    SB_ZERO_WIN,
    CASINO_W9_REQUIRED,
    CASINO_BIG_WIN,
    UNKNOWN
}
