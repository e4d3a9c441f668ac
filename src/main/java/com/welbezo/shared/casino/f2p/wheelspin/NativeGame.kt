/*
 * Maps casino game ids to natively rendered games. findByGameId returns the first entry that lists
 * the id, or null when none does.
 */
package com.welbezo.shared.casino.f2p.wheelspin

enum class NativeGame(
    vararg gameIds: String,
) {
    WHEEL_SPIN("fbgf2p01", "spw-001"),
    ;

    val gameIds: Array<out String> = gameIds

    companion object {
        fun findByGameId(gameId: String) = NativeGame.entries.firstOrNull { it.gameIds.contains(gameId) }
    }
}
