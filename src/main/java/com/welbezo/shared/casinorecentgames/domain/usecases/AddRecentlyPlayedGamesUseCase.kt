/*
 * Contract for recording a played game, identified by game id and aggregator.
 */
package com.welbezo.shared.casinorecentgames.domain.usecases

interface AddRecentlyPlayedGamesUseCase {
    operator fun invoke(gameId: String, aggregator: String)
}
