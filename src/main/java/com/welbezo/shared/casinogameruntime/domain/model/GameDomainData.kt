/*
 * Models a launchable game as a native or web variant, each carrying a game id and aggregator.
 */
package com.welbezo.shared.casinogameruntime.domain.model

sealed class GameDomainData(open val gameId: String, open val aggregator: String) {
    data class Native(
        override val gameId: String,
        override val aggregator: String
    ): GameDomainData(gameId = gameId, aggregator = aggregator)

    /**
     * Only this variant carries a URL.
     */
    data class Web(
        override val gameId: String,
        override val aggregator: String,
        val url: String,
    ): GameDomainData(gameId = gameId, aggregator = aggregator)
}
