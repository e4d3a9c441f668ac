package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * A configuration for the Instant Blackjack button.
 * @param enabled Whether the button is enabled. Defaults to false.
 * @param pages List of application pages the button configuration applies to.
 * @param gameIds List of game IDs.
 * @param paths List of paths.
 * @param gameId The game identifier.
 * @param showFanCashBadge Whether to show the FanCash badge on the button. Defaults to false.
 */
@Serializable
data class InstantBlackjackButtonConfig(
    val enabled: Boolean = false,
    val pages: List<InstantBlackjackPage> = emptyList(),
    val gameIds: List<String> = emptyList(),
    @Deprecated("Deprecated configuration field.")
    val paths: List<String> = emptyList(),
    @Deprecated("Deprecated configuration field.")
    val gameId: String = "",
    val showFanCashBadge: Boolean = false
)
