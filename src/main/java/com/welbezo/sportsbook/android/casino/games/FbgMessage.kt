/*
 * Defines the JSON shape of every message exchanged with the game page: an event name plus
 * optional params.
 */
package com.welbezo.sportsbook.android.casino.games

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@Serializable
internal data class FbgMessage(
    val fbgEvent: String,
    val params: JsonElement = JsonNull
)
