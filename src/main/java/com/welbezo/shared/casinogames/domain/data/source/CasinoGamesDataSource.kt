/*
 * Declares the casino game source: a suspending fetch filtered by the currentStateOnly and
 * liveOnly flags that returns a DataResult, plus calls that save or drop the cached list for a
 * liveOnly flag.
 */
package com.welbezo.shared.casinogames.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

interface CasinoGamesDataSource {
    suspend fun getCasinoGames(currentStateOnly: Boolean, liveOnly: Boolean): DataResult<List<CasinoContainerItem.CasinoGameDomainItem>, Unit>
    fun saveGamesList(liveOnly: Boolean)
    fun removeGamesListFromCache(liveOnly: Boolean)
}
