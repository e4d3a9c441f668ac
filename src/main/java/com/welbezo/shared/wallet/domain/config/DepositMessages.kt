package com.welbezo.shared.wallet.domain.config

import kotlinx.serialization.Serializable

/**
 * Deposit messages configuration.
 */
@Serializable
data class DepositMessages(
    val messages: List<DepositMessageItem> = emptyList()
)
