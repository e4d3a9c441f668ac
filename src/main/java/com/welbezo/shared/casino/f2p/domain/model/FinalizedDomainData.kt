/*
 * Holds the result of finalizing a game: the game data, the winning prize index, whether the game
 * is complete, and the next reset instant.
 */
package com.welbezo.shared.casino.f2p.domain.model

import kotlinx.datetime.Instant

data class FinalizedDomainData(
    val gameDomainData: GameDomainData,
    val winningPrizeIndex: Int,
    val gameComplete: Boolean,
    val nextReset: Instant
)
