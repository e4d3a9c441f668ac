/*
 * Holds a scoreboard as sessions, each pairing an award instant with its prize.
 */
package com.welbezo.shared.casino.f2p.domain.model

import kotlinx.datetime.Instant

data class ScoreboardDomainData(val gameSessions: List<Session>) {
    data class Session (
        val timeAwarded: Instant,
        val prize: GameDomainData.Prize
    )
}
