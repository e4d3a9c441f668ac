/*
 * Serializable request to launch a game by id; sourceFromAllGames defaults to false when omitted.
 */
package com.welbezo.shared.casinogameruntime.model

import kotlinx.serialization.Serializable

@Serializable
data class GameLaunchRequest(val gameId: String, val sourceFromAllGames: Boolean = false)
