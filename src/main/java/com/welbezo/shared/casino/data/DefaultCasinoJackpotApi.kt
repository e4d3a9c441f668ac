/*
 * Fetches casino jackpot values for the configured jurisdiction, returning an entry from the
 * in-memory cache when one is found. On a cache miss it builds a GET request and checks a shared
 * app-blocking flag. If the flag is set, it returns a cancellation client error without touching
 * the network; otherwise fetchJackpots maps HTTP statuses and thrown exceptions into ApiResponse
 * variants. A successful response is cached for the caller-supplied duration and returned. On
 * failure the cache is read once more, and if that also finds nothing the result is
 * LoadedResult.Error.
 */
package com.welbezo.shared.casino.data

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.casino.data.config.CasinoGamesEnvironmentConfiguration
import com.welbezo.shared.casino.data.model.IcpJackpotsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.asDataResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.didSucceed
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Implements CasinoJackpotApi on top of ApiInteraction, which supplies the apiClient used for the
 * base URL, HTTP client, logging and performance tracking.
 */
class DefaultCasinoJackpotApi(
    apiClient : ApiClient,
    val memoryCache : CacheStore,
    val logbook : Logbook,
    private val config: CasinoGamesEnvironmentConfiguration
) : ApiInteraction(apiClient), CasinoJackpotApi {

    /**
     * cacheLengthMilliseconds is used only when a fresh network result is stored; cache reads
     * ignore it.
     */
    override suspend fun getJackpots(cacheLengthMilliseconds: Long): LoadedResult<IcpJackpotsResponse> {
        // A cache hit returns at once, so no request is built or sent.
        memoryCache.getCacheOrNull<IcpJackpotsResponse>(IcpJackpotsResponse::class, JACKPOT_CACHE_ID)?.let {
            logbook.d { "Jackpots with cache id:$JACKPOT_CACHE_ID found in memory cache" }
            return DataResult.Success<IcpJackpotsResponse, Unit>(it).toLoadedResult()
        }

        val apiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + JACKPOT_PATH) {
            // When stateCode is null, the jurisdictionCode parameter is still sent, but with an
            // empty value.
            query(JURISDICTION_CODE, config.stateCode ?: "")
        }

        // Any Throwable raised while reading the blocking flag counts as not blocked, so the
        // request goes ahead.
        val appRequestBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val apiResponse = if (appRequestBlocked) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            fetchJackpots(apiRequest)
        }

        // Only a successful result is written to the cache, under the same id that both lookups
        // read.
        val jackpotsResult = apiResponse.asDataResult()
            .onSuccess {
                logbook.d { "putting jackpots cache id:$JACKPOT_CACHE_ID in memory cache" }
                memoryCache.putItem(it, JACKPOT_CACHE_ID, cacheLengthMilliseconds)
            }
            .onFailure {
                logbook.d { "failure getting jackpots from network" }
            }

        if (jackpotsResult.didSucceed()) {
            return jackpotsResult.toLoadedResult()

        } else {
            // Repeats the lookup from the start of the method and returns an entry if the cache
            // yields one now; otherwise the caller gets Error.
            val cachedJackpots = memoryCache.getCacheOrNull<IcpJackpotsResponse>(IcpJackpotsResponse::class, JACKPOT_CACHE_ID)
            cachedJackpots?.asLoadedResult()?.let {
                return it
            } ?: return LoadedResult.Error()
        }
    }

    /**
     * Returns every failure as an ApiResponse value instead of throwing, so getJackpots only has
     * to branch on success.
     */
    private suspend fun fetchJackpots(apiRequest: ApiRequest): ApiResponse<IcpJackpotsResponse, Unit> {
        try {
            val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
            // Performance tracking starts before the request. It is stopped after execute on the
            // normal path, or through the helper in the catch block.
            apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
            val response = client.prepareRequest {
                url(apiRequest.url)
                with(apiClient) { runBlock(false, apiRequest) }
                method = HttpMethod.Get
            }.execute()
            apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
            val httpStatusCode = response.status.value
            // For example, 204 parses the body as jackpots. 404 becomes ServerError with a Unit
            // body. 302 or 503 become a NETWORK client error when the device has no network, and
            // otherwise ServerError with a null body.
            return when (httpStatusCode) {
                in 200..205 -> ApiResponse.Success(response.body<IcpJackpotsResponse>(), response.headers)
                in 400..500 -> ApiResponse.ServerError(httpStatusCode, response.body<Unit>())
                else -> {
                    if (apiClient.httpClientProvider.isClientNetworkNone()) ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else ApiResponse.ServerError(httpStatusCode, null)
                }
            }
        } catch (error: Throwable) {
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(apiRequest, it) }
            apiClient.logbook.d { error.message ?: error.stackTraceToString() }
            apiClient.logbook.d { error.toString() }
            return when {
                // The no-network check runs before the exception type is inspected, so a timeout
                // while offline is reported as NETWORK, not TIMEOUT.
                apiClient.httpClientProvider.isClientNetworkNone() -> {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, error.toString())
                }
                else -> {
                    // The exception is logged against the jackpot path only when the device has a
                    // network.
                    apiClient.logException(JACKPOT_PATH, error)
                    when (error) {
                        is ClientRequestException, is ServerResponseException -> {
                            // The cast cannot fail, because both matched exception types extend
                            // ResponseException.
                            val responseException = error as ResponseException
                            // Fall back to an empty error body when the response body can't be read
                            try {
                                ApiResponse.ServerError(
                                    responseException.response.status.value,
                                    responseException.response.body<Unit>()
                                )
                            } catch (bodyError: Throwable) {
                                ApiResponse.ServerError(responseException.response.status.value, null)
                            }
                        }
                        is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
                            ClientErrorType.SERIALIZATION,
                            error.toString()
                        )
                        is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, error.toString())
                        is CancellationException -> ApiResponse.ClientError(
                            ClientErrorType.CANCELLATION,
                            error.toString(),
                            error
                        )
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }
    }

    /**
     * JACKPOT_CACHE_ID keys the cache reads and the write. JACKPOT_PATH is both the request path
     * and the label passed to logException.
     */
    companion object {
        private const val JACKPOT_PATH = "jackpots/v1/jackpot-values"
        private const val JACKPOT_CACHE_KEY = "casino-jackpot-key"
        private const val JACKPOT_CACHE_ID = "jackpot_list"
        private const val JURISDICTION_CODE = "jurisdictionCode"
    }
}
