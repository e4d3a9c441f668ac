/*
 * Serializable event carrying only its name, nested as the required event of each BetPart.
 */
package com.welbezo.sportsbook.shared.response.data

import kotlinx.serialization.Serializable

@Serializable
data class Event(
    val name: String
)
