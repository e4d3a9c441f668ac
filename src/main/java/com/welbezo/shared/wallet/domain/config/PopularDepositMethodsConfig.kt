/*
 * Serializable settings whose missing fields decode to disabled and an empty list.
 */
package com.welbezo.shared.wallet.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class PopularDepositMethodsConfig(
    val enabled: Boolean = false,
    val popularDepositMethods: List<PopularDepositMethod> = emptyList()
)
