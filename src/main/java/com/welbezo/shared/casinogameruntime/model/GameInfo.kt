/*
 * Serializable value naming a game by id, aggregator and title.
 */
package com.welbezo.shared.casinogameruntime.model

import kotlinx.serialization.Serializable

@Serializable
data class GameInfo(val id: String, val aggregator: String, val title: String)
