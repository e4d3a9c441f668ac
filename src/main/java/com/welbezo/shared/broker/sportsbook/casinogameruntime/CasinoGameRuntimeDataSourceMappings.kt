/*
 * Declares the conversions the runtime data source applies to launch API results: a successful
 * response becomes domain game data for a given game and aggregator, and an API error becomes a
 * launch error.
 */
package com.welbezo.shared.broker.sportsbook.casinogameruntime

import com.welbezo.shared.casino.data.model.GameLaunchApiError
import com.welbezo.shared.casino.data.model.GameLaunchApiResponse
import com.welbezo.shared.casinogameruntime.domain.model.GameDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator

internal interface CasinoGameRuntimeDataSourceMappings {

    fun GameLaunchApiResponse.Success.toGameDomainData(gameId: String, casinoGameAggregator: CasinoGameAggregator): GameDomainData
    fun GameLaunchApiError.toGameLaunchError(): GameLaunchError
}
