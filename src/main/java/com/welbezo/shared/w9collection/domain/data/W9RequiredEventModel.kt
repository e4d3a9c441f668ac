/*
 * Serializable event payload of three boolean flags and an optional transaction id, each false or
 * null by default.
 */
package com.welbezo.shared.w9collection.domain.data

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode input that lacks any key, so an empty object gives all
 * false and null.
 */
@Serializable
data class W9RequiredEventModel(
    val w9Required: Boolean = false,
    val isSportsbook: Boolean = false,
    val transactionId: String? = null,
    val isPendingPayout: Boolean = false
)
