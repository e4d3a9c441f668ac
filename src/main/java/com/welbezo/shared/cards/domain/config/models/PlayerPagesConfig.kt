/*
 * Serializable settings for player pages, off by default, with deeplink overrides, excluded types
 * and an optional beta badge.
 */
package com.welbezo.shared.cards.domain.config.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayerPagesConfig(
    val enabled: Boolean = false,
    val deeplinkOverrides: Map<String, String> = emptyMap(),
    val excludedTypes: List<String> = emptyList(),
    val betaBadge: String? = null
)
