package com.welbezo.shared.betslip.domain.config

import kotlinx.serialization.Serializable

/**
 * Config that is used to decide whether functionality that relies on content
 * service access from the bet placed screen is enabled
 *
 * @param enabled Whether the logic will be performed
 */
@Serializable
data class BetPlacedContentServiceEnabledConfig(
    val enabled: Boolean = false,
)
