/*
 * Serializable cache entry that identifies one played game by game id and aggregator.
 */
package com.welbezo.shared.casinorecentgames.domain.repository

import kotlinx.serialization.Serializable

@Serializable
data class GameDetailsDomainData(val gameId: String, val aggregator: String)
