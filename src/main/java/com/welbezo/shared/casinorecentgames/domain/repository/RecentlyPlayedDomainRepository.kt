/*
 * Contract for adding, reading and removing a user's recently played games, each keyed by game id
 * and aggregator.
 */
package com.welbezo.shared.casinorecentgames.domain.repository

internal interface RecentlyPlayedDomainRepository {
    fun add(userId: String, gameId: String, aggregator: String)
    suspend fun getRecentlyPlayedGames(userId: String): GamesList?
    fun remove(userId: String, gameId: String, aggregator: String)
}
