/*
 * Implements the launch mappings from API models to domain models. A successful response becomes
 * native or web game data carrying the game id and the aggregator's name unchanged, not
 * lowercased. Web launch URLs are altered only for one aggregator on one platform. API errors are
 * mapped case by case, and client error subtypes are translated one to one by name.
 */
package com.welbezo.shared.broker.sportsbook.casinogameruntime

import com.welbezo.shared.casino.data.model.GameLaunchApiError
import com.welbezo.shared.casino.data.model.GameLaunchApiResponse
import com.welbezo.shared.casinogameruntime.domain.model.GameDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.NativeExtensionsAndroid
import io.ktor.http.URLBuilder

internal class DefaultCasinoGameRuntimeDataSourceMappings : CasinoGameRuntimeDataSourceMappings {

    override fun GameLaunchApiResponse.Success.toGameDomainData(
        gameId: String,
        casinoGameAggregator: CasinoGameAggregator,
    ): GameDomainData {
        // The when has no else branch, so a new Success subtype will not compile until it is
        // handled here.
        return when (this) {
            is GameLaunchApiResponse.Native -> GameDomainData.Native(
                gameId = gameId,
                aggregator = casinoGameAggregator.name,
            )
            is GameLaunchApiResponse.Web -> {
                var launchUrl = this.url
                // A landscape=true query parameter is appended only when isJs() is true and the
                // aggregator is Web.BOOM; every other case keeps the API URL unchanged.
                if (NativeExtensionsAndroid.isJs() && casinoGameAggregator == CasinoGameAggregator.Web.BOOM) {
                    // Builds a URL builder from the launch URL
                    launchUrl = URLBuilder(launchUrl)
                        .apply { parameters.append("landscape", "true") }
                        .buildString()
                }
                GameDomainData.Web(
                    gameId = gameId,
                    aggregator = casinoGameAggregator.name,
                    url = launchUrl,
                )
            }
        }
    }

    override fun GameLaunchApiError.toGameLaunchError(): GameLaunchError {
        // ServerError details come from an optional data payload, so errorCode and errorMessage
        // are null when it is absent, while httpStatus is always copied.
        return when (this) {
            is GameLaunchApiError.ServerError -> GameLaunchError.ServerError(
                httpStatus = httpStatus,
                errorCode = data?.errorCode,
                errorMessage = data?.errorMessage,
            )
            is GameLaunchApiError.ClientError -> GameLaunchError.ClientError(
                subtype = this.subtype.toDomainSubtype(),
            )
            is GameLaunchApiError.NetworkError -> GameLaunchError.NetworkError
        }
    }

    private fun GameLaunchApiError.ClientError.Subtype.toDomainSubtype(): GameLaunchError.ClientError.Subtype {
        // This when is an exhaustive return over the API enum, so adding an API subtype breaks
        // compilation until it is mapped here.
        return when (this) {
            GameLaunchApiError.ClientError.Subtype.UNKNOWN -> GameLaunchError.ClientError.Subtype.UNKNOWN
            GameLaunchApiError.ClientError.Subtype.SERIALIZATION -> GameLaunchError.ClientError.Subtype.SERIALIZATION
            GameLaunchApiError.ClientError.Subtype.NETWORK -> GameLaunchError.ClientError.Subtype.NETWORK
            GameLaunchApiError.ClientError.Subtype.TIMEOUT -> GameLaunchError.ClientError.Subtype.TIMEOUT
            GameLaunchApiError.ClientError.Subtype.CANCELLATION ->
                GameLaunchError.ClientError.Subtype.CANCELLATION
        }
    }
}
