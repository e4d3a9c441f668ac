/*
 * Adapts CasinoGamesApi to the CasinoGamesDataSource interface. A game-list request goes to the
 * API's RGS game list call, and a successful response is turned into domain game items by
 * DefaultCasinoGamesDataSourceMappings. The cache purge and save calls are passed straight to the
 * API with the same liveOnly flag.
 */
package com.welbezo.shared.broker.sportsbook.casinogames

import com.welbezo.shared.casinogames.domain.data.source.CasinoGamesDataSource
import com.welbezo.shared.casino.data.CasinoGamesApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

class DefaultCasinoGamesDataSource(
    private val mappings: DefaultCasinoGamesDataSourceMappings,
    private val casinoGamesApi: CasinoGamesApi,
) : CasinoGamesDataSource {
    override suspend fun getCasinoGames(
        currentStateOnly: Boolean,
        liveOnly: Boolean
    ): DataResult<List<CasinoContainerItem.CasinoGameDomainItem>, Unit> {
        return casinoGamesApi.getRgsGameList(
            currentStateOnly = currentStateOnly,
            liveOnly = liveOnly
        )
            .mapSuccess(mappings::toDomainData)
    }

    /**
     * Purge and save take only liveOnly, so the cache is selected by that flag alone and not by
     * currentStateOnly.
     */
    override fun removeGamesListFromCache(liveOnly: Boolean) {
        casinoGamesApi.purgeGamesListCache(liveOnly)
    }

    override fun saveGamesList(liveOnly: Boolean) {
        casinoGamesApi.cacheGamesList(liveOnly)
    }
}
