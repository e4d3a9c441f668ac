/*
 * Launches a casino game and returns the result in domain terms. Web aggregators go through the
 * runtime API with the aggregator name lowercased, so Web.BOOM is sent as "boom". Native
 * aggregators skip the network and succeed at once with the Native response. Either way, the
 * success is converted by the injected mappings, and errors are mapped the same way with a
 * fallback for a null error.
 */
package com.welbezo.shared.broker.sportsbook.casinogameruntime

import com.welbezo.shared.casino.data.CasinoGameRuntimeApi
import com.welbezo.shared.casino.data.model.GameLaunchApiResponse
import com.welbezo.shared.casinogameruntime.domain.data.source.CasinoGameRuntimeDataSource
import com.welbezo.shared.casinogameruntime.domain.ext.orUnknown
import com.welbezo.shared.casinogameruntime.domain.model.GameDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess

internal class DefaultCasinoGameRuntimeDataSource(
    private val casinoGameRuntimeApi: CasinoGameRuntimeApi,
    private val mappings: CasinoGameRuntimeDataSourceMappings,
) : CasinoGameRuntimeDataSource {

    override val runtimeDomain: String
        get() = casinoGameRuntimeApi.runtimeDomain

    override suspend fun launchGame(
        gameId: String,
        casinoGameAggregator: CasinoGameAggregator,
    ): DataResult<GameDomainData, GameLaunchError> {

        // Wrap all possible casino game aggregators
        val dataResponse = when (casinoGameAggregator) {
            is CasinoGameAggregator.Web -> casinoGameRuntimeApi.launchGame(
                gameId = gameId,
                aggregator = casinoGameAggregator.name.lowercase(),
            )
            is CasinoGameAggregator.Native -> DataResult.Success(data = GameLaunchApiResponse.Native)
        }

        return dataResponse.mapSuccess { successData ->
            with(mappings) {
                successData.toGameDomainData(
                    gameId = gameId,
                    casinoGameAggregator = casinoGameAggregator,
                )
            }
        }.mapError { errorData ->
            val mappedApiError = errorData?.run {
                with(mappings) {
                    toGameLaunchError()
                }
            }
            mappedApiError.orUnknown()
        }
    }
}
