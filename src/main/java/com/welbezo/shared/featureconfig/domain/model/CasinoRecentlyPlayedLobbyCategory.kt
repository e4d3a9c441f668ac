/*
 * Serializable pair of category and lobbyGameId; both are required when decoding.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoRecentlyPlayedLobbyCategory(
    val category: String,
    val lobbyGameId: String
)
