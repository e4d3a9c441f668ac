/*
 * Groups the games listed under one rgsCode within the game list response.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RgsGamesContainer(
    val rgsCode: String,
    val games: List<RgsGame>,
)
