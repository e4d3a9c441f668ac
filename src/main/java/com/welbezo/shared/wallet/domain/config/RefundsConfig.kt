/*
 * Refund settings; absent fields decode to disabled, initialCount 5, and minimumAmount as text.
 */
package com.welbezo.shared.wallet.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class RefundsConfig(
    val enabled: kotlin.Boolean = false,
    val initialCount: kotlin.Int = 5,
    val minimumAmount: String = "$0.01"
)
