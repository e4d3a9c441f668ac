/*
 * Pairs a W-9 message type with an on/off flag and optional text.
 */
package com.welbezo.shared.w9collection.domain.config

import kotlinx.serialization.Serializable

/**
 * Only type must be present when decoding; a missing enabled reads as false.
 */
@Serializable
data class W9NotificationConfig(
    val type: W9MessageType,
    val enabled: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null
)
