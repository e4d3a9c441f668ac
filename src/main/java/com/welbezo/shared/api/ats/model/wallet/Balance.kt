/*
 * Serializable balance entry; all three fields are required when decoding.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    val amount: Double,
    val currency: String,
    val fundTypeId: Int
)
