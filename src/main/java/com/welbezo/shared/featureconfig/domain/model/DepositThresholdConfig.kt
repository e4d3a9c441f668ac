package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Deposit threshold configuration.
 */
@Serializable
data class DepositThresholdConfig(
    val enabled: Boolean,
    val state: String,
    val items: List<String>
)
