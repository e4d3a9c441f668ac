/*
 * Disabled, empty-by-default serializable settings mapping string keys to lists of category
 * entries.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoRecentlyPlayedLobby(
    val enabled: Boolean = false,
    val aggregators: Map<String, List<CasinoRecentlyPlayedLobbyCategory>> = emptyMap()
)
