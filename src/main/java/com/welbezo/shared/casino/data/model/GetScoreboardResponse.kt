/*
 * Decodes a scoreboard response into a list of game sessions, each with award and claim instants
 * and a prize read through PrizeSerializer rather than the default serializer.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class GetScoreboardResponse(
    val gameSessions: List<Session>,
) {
    @Serializable
    data class Session(
        val id: Long,
        val accountId: Long,
        val gameSessionToken: String,
        val timeAwarded: Instant,
        val timeClaimed: Instant,
        @Serializable(with = PrizeSerializer::class)
        val prize: InitializeGameResponse.Prize,
    )
}
