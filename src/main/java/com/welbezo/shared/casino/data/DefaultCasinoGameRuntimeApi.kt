/*
 * Launches a casino game through an aggregator-specific HTTP endpoint and turns the transport
 * outcome into a DataResult. launchGame sends a GET to "<aggregator>/launch/start" through the
 * inherited apiClient. Each ApiResponse case then becomes either success or a GameLaunchApiError.
 * Server error bodies are parsed leniently with a local Json instance, and client errors are
 * mapped by their type.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.config.CasinoGameRuntimeEnvironmentConfiguration
import com.welbezo.shared.casino.data.model.GameLaunchApiError
import com.welbezo.shared.casino.data.model.GameLaunchApiResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.HttpMethod
import kotlinx.serialization.json.Json

internal class DefaultCasinoGameRuntimeApi constructor(
    apiClient: ApiClient,
    private val casinoGameRuntimeEnvironmentConfiguration: CasinoGameRuntimeEnvironmentConfiguration,
) : ApiInteraction(apiClient = apiClient), CasinoGameRuntimeApi {
    /**
     * ignoreUnknownKeys lets error bodies carry extra fields. Without it, any unexpected key would
     * make the parse below fail and leave the error detail null.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Reads the configuration on every access instead of caching the value.
     */
    override val runtimeDomain: String get() = casinoGameRuntimeEnvironmentConfiguration.casinoGameRuntimeDomain

    override suspend fun launchGame(
        gameId: String,
        aggregator: String,
    ): DataResult<GameLaunchApiResponse.Web, GameLaunchApiError> {
        // The "evonet" aggregator expects a regional language tag
        val language = if (aggregator == "evonet") "en-US" else "en"
        // The second type argument means error bodies arrive as raw Strings, which are parsed in
        // the ServerError branch. Example: aggregator "evonet" with gameId "123" requests
        // evonet/launch/start?extGameId=123&language=en-US.
        val response = apiClient.callHttpClient<GameLaunchApiResponse.Web, String>(HttpMethod.GET, "$aggregator/launch/start", {
            query("extGameId", gameId)
            query("language", language)
        })
        return when (response) {
            is ApiResponse.Success -> DataResult.Success(response.data)
            is ApiResponse.ServerError -> {
                // The error body is optional and may not match the expected format
                val error = response.data?.let { data ->
                    runCatching {
                        // A missing body or any decode failure yields null, so the ServerError
                        // still carries the HTTP status code.
                        json.decodeFromString(GameLaunchApiResponse.Error.serializer(), data)
                    }.getOrNull()
                }
                DataResult.Error(GameLaunchApiError.ServerError(response.httpStatusCode, error))
            }
            is ApiResponse.ClientError -> {
                // This when is used as an expression, so it must cover every ClientErrorType.
                // CRASH and DEFAULT both collapse to UNKNOWN.
                val error = when (response.type) {
                    ClientErrorType.SERIALIZATION ->
                        GameLaunchApiError.ClientError(GameLaunchApiError.ClientError.Subtype.SERIALIZATION)
                    ClientErrorType.NETWORK ->
                        GameLaunchApiError.ClientError(GameLaunchApiError.ClientError.Subtype.NETWORK)
                    ClientErrorType.TIMEOUT ->
                        GameLaunchApiError.ClientError(GameLaunchApiError.ClientError.Subtype.TIMEOUT)
                    ClientErrorType.CANCELLATION ->
                        GameLaunchApiError.ClientError(GameLaunchApiError.ClientError.Subtype.CANCELLATION)
                    ClientErrorType.CRASH,
                    ClientErrorType.DEFAULT,
                    -> GameLaunchApiError.ClientError(GameLaunchApiError.ClientError.Subtype.UNKNOWN)
                }
                DataResult.Error(error)
            }
            is ApiResponse.NetworkError -> DataResult.Error(GameLaunchApiError.NetworkError)
        }
    }

}
