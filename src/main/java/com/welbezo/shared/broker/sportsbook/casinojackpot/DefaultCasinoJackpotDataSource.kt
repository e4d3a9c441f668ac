/*
 * Fetches casino jackpots from the API and turns them into domain items keyed by external jackpot
 * id. getCasinoJackpots reads a cache timeout from feature config and passes it to the API call. A
 * present response goes through the two private converters, and a missing one yields
 * LoadedResult.Unavailable.
 */
package com.welbezo.shared.broker.sportsbook.casinojackpot

import com.welbezo.shared.casino.data.CasinoJackpotApi
import com.welbezo.shared.casino.data.model.IcpJackpotsResponse
import com.welbezo.shared.casino.data.model.Jackpot
import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotDatasource
import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotDetailsDomainItem
import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotListDomainItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultCasinoJackpotDataSource(
    private val configDomainActions: FeatureConfigDomainActions,
    private val casinoJackpotApi: CasinoJackpotApi,
) : CasinoJackpotDatasource {

    override suspend fun getCasinoJackpots(): LoadedResult<CasinoJackpotListDomainItem> {
        // Config holds the timeout in milliseconds, and it is widened to Long for getJackpots.
        val timeout = configDomainActions.configurations.casinoJackpotPollingConfig.cacheTimeoutLengthMillis
        return casinoJackpotApi
            .getJackpots(timeout.toLong()).getOrNull()
            ?.toDomainData()
            ?.asLoadedResult() ?: LoadedResult.Unavailable()
    }
}

private fun IcpJackpotsResponse.toDomainData(): CasinoJackpotListDomainItem {
    // Keys come from extJackpotId, so when two jackpots share an id the later one in jackpotValues
    // replaces the earlier. An empty list gives an empty map.
    val domainModels = buildMap {
        jackpotValues
            .map(Jackpot::toDomainData)
            .forEach { put(it.extJackpotId, it) }
    }
    return CasinoJackpotListDomainItem(domainModels)
}

private fun Jackpot.toDomainData(): CasinoJackpotDetailsDomainItem {
    return CasinoJackpotDetailsDomainItem(
        extJackpotId = extJackpotId,
        amount = amount,
        currency = currency,
        jurisdictionCode = jurisdictionCode,
        timestamp = timestamp
    )
}
