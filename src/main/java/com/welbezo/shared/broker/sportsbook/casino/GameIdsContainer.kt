/*
 * Carries a set of game identifiers as one string that kotlinx.serialization can encode and
 * decode.
 */
package com.welbezo.shared.broker.sportsbook.casino

import kotlinx.serialization.Serializable

@Serializable
data class GameIdsContainer(val gameIds: String)
