/*
 * Keeps each user's recently played games in a CacheStore under a key built from the user id, and
 * every write sets a 90-day cache length. add puts the played game at the front, drops any older
 * entry with the same game id and aggregator, and caps the list at ten. remove writes the list
 * back without the matching entry. getRecentlyPlayedGames reads the cached list; when the lobby
 * config is enabled and the loaded game catalogue is non-empty, it swaps limited-seating games for
 * a configured lobby game, otherwise it returns the stored list, which may be null.
 */
package com.welbezo.shared.casinorecentgames.domain.repository

import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.getLoaded
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlin.time.Duration.Companion.days

internal class DefaultRecentlyPlayedDomainRepository(
    val cacheStore: CacheStore,
    private val gamesDomainActions: CasinoGamesDomainActions,
    private val featureConfigActions: FeatureConfigDomainActions
) : RecentlyPlayedDomainRepository {
    companion object {
        private const val RECENT_GAMES_CACHE_ID = "recent_games"
        /**
         * Maximum list length kept by add, counting the newly added game.
         */
        private const val DEFAULT_CACHE_SIZE = 10
    }

    override fun add(userId: String, gameId: String, aggregator: String) {
        val cache = cacheStore.getItemOrNull<GamesList>(getKeyForUser(userId))
        cache?.let { cachedGamesList ->
            val newCachedGameList = cachedGamesList.copy(
                list = listOf(GameDetailsDomainData(gameId = gameId, aggregator = aggregator)) + cachedGamesList.list.filter {
                    // An entry is dropped only when both the game id and the aggregator match, so
                    // the same game id under another aggregator stays. take(9) leaves room for the
                    // new head: with ten cached games and a new one played, the result is 1 + 9 =
                    // 10.
                    it.gameId != gameId || it.aggregator != aggregator
                }.take(DEFAULT_CACHE_SIZE - 1)
            )
            cacheStore.putItem(newCachedGameList, cacheId = getKeyForUser(userId), 90.days)
        } ?: also {
            cacheStore.putItem(
                GamesList(
                    userId = userId,
                    list = listOf(GameDetailsDomainData(gameId = gameId, aggregator = aggregator))
                ),
                cacheId = getKeyForUser(userId), cacheLength = 90.days
            )
        }
    }

    override suspend fun getRecentlyPlayedGames(
        userId: String
    ): GamesList? {
        val cachedGames = cacheStore.getItemOrNull<GamesList>(getKeyForUser(userId))
        val casinoGames = gamesDomainActions.allGames.getLoaded()
        val casinoRecentGameLobbyConfig =
            featureConfigActions.configurations.casinoRecentlyPlayedLobby
        // If either condition fails, the cached list is returned unchanged at the end.
        if (casinoRecentGameLobbyConfig.enabled && !casinoGames.isNullOrEmpty()) {
            cachedGames?.let { games ->
                if (games.list.isNotEmpty()) {
                    // This returns from the whole function; an empty cached list falls through and
                    // is returned as stored.
                    return games.copy(
                        userId = userId,
                        list = games.list.map { game ->
                            val casinoGame =
                                casinoGames.firstOrNull {
                                    it.gameId == game.gameId
                                }
                            // Limited-seating games are replaced by the configured lobby game when that game is available
                            val lobbyGameId = if (casinoGame != null && casinoGame.isLimitedSeating) {
                                // The lobby game comes from the first config entry keyed by this
                                // game's aggregator, then from its first item whose category
                                // equals the catalogue game's category and whose lobbyGameId
                                // exists in the catalogue. Games that are missing from the
                                // catalogue, or that have no match, are kept as they are.
                                casinoRecentGameLobbyConfig.aggregators.entries.firstOrNull { aggregators ->
                                    val currentAggregator = game.aggregator
                                    aggregators.key == currentAggregator
                                }?.value?.firstOrNull {
                                    val currentCategory = casinoGame.category
                                    val targetCategory = it.category
                                    if (currentCategory != targetCategory) {
                                        return@firstOrNull false
                                    }
                                    casinoGames.any { casinoGameItem ->
                                        casinoGameItem.gameId == it.lobbyGameId
                                    }
                                }?.lobbyGameId
                            } else {
                                null
                            }
                            if (lobbyGameId != null) {
                                game.copy(gameId = lobbyGameId)
                            } else {
                                game
                            }
                        }.distinctBy {
                            // distinctBy keeps the first occurrence, so two limited-seating games
                            // mapped to the same lobby game collapse into the more recent
                            // position.
                            it.aggregator to it.gameId
                        }
                    )
                }
            }
        }
        return cachedGames
    }

    override fun remove(userId: String, gameId: String, aggregator: String) {
        val cache = cacheStore.getItemOrNull<GamesList>(getKeyForUser(userId))
        cache?.let { cachedGamesList ->
            cacheStore.clearCacheItem(getKeyForUser(userId))
            cacheStore.putItem(
                cachedGamesList.copy(
                    list = cachedGamesList.list.filter {
                        it.gameId != gameId || it.aggregator != aggregator
                    }),
                cacheId = getKeyForUser(userId),
                cacheLength = 90.days
            )
        }
    }

    /**
     * For example, user id "42" gives the key "42_recent_games".
     */
    private fun getKeyForUser(userId: String) = "${userId}_${RECENT_GAMES_CACHE_ID}"
}
