/*
 * Fetches casino FanCash multiplier earn rates over HTTP and always returns a LoadedResult rather
 * than throwing. getFanCashMultiplier builds the URL with a jurisdiction query and returns a
 * cancellation client error without any request while an app blocking event is flagged. Otherwise
 * it calls fetchFanCashMultiplier, and any Throwable from that call is mapped by handleFailure.
 * Both paths give an ApiResponse, which is turned into a data result, logged on failure and then
 * turned into a LoadedResult.
 */
package com.welbezo.shared.casino.data

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.casino.data.config.CasinoGamesEnvironmentConfiguration
import com.welbezo.shared.casino.data.model.IcpFanCashMultiplierEarnRatesResponse
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.asDataResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.toLoadedResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.serialization.ContentConvertException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

internal class DefaultCasinoFanCashMultiplierEarnRateApi(
    apiClient: ApiClient,
    private val config: CasinoGamesEnvironmentConfiguration,
    private val logbook: Logbook,
) : CasinoFanCashMultiplierEarnRateApi, ApiInteraction(apiClient) {
    override suspend fun getFanCashMultiplier(): LoadedResult<IcpFanCashMultiplierEarnRatesResponse> {
        val apiClient = this.apiClient
        val urlPath = "casino-fancash/v1/multipliers/earn-rates"
        val request =
            ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$urlPath") {
                // A null stateCode sends the parameter with an empty string rather than leaving it
                // out.
                query(JURISDICTION, config.stateCode.orEmpty())
            }

        // No request is sent while an app blocking event is active.
        val response: ApiResponse<IcpFanCashMultiplierEarnRatesResponse, Unit> =
            if (
                runCatching { GetDefaultRequestBuilder.get().appBlockingEvent }.getOrDefault(false)
            ) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                // This branch also runs when reading the blocking flag throws, since runCatching
                // then falls back to false.
                try {
                    fetchFanCashMultiplier(apiClient = apiClient, request = request)
                } catch (exception: Throwable) {
                    handleFailure(apiClient, request, urlPath, exception)
                }
            }
        // onFailure only adds a debug log and does not change the result passed on to
        // toLoadedResult.
        return response
            .asDataResult()
            .onFailure {
                logbook.d { "failure getting fancash multiplier earn rates from network" }
            }.toLoadedResult()
    }

    private suspend fun fetchFanCashMultiplier(
        apiClient: ApiClient,
        request: ApiRequest,
    ): ApiResponse<IcpFanCashMultiplierEarnRatesResponse, Unit> {
        // The HTTP client is taken from the provider for the current base URL, so it matches the
        // base used to build request.url.
        val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
        // performanceProcessActions is optional, so timing is skipped when it is null.
        apiClient.performanceProcessActions?.startNetworkProcess(request.url)
        // Status mapping: 200–205 decode the body as Success with headers, and 400–500 inclusive
        // become ServerError with the body read as Unit. Any other code becomes a NETWORK client
        // error if the provider reports no network, and otherwise a ServerError with a null body,
        // so a 503 while online gives ServerError(503, null).
        return client
            .get(request.url) {
                with(apiClient) { runBlock(false, request) }
            }.also {
                // This runs only when get returns. If get throws, handleFailure passes the request
                // to stopRequestProcess instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
            }.let { response ->
                when (val status = response.status.value) {
                    in 200..205 ->
                        ApiResponse.Success(
                            response.body<IcpFanCashMultiplierEarnRatesResponse>(),
                            response.headers,
                        )
                    in 400..500 -> ApiResponse.ServerError(status, response.body<Unit?>())
                    else ->
                        if (apiClient.httpClientProvider.isClientNetworkNone()) {
                            ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                        } else {
                            ApiResponse.ServerError(status, null)
                        }
                }
            }
    }

    /**
     * Maps a Throwable raised during the fetch to an ApiResponse so that callers see a result and
     * never an exception.
     */
    private suspend fun handleFailure(
        apiClient: ApiClient,
        request: ApiRequest,
        urlPath: String,
        exception: Throwable,
    ): ApiResponse<IcpFanCashMultiplierEarnRatesResponse, Unit> =
        apiClient.run {
            performanceProcessActions?.let {
                BetslipStringHelpers.stopRequestProcess(request, it)
            }
            // Falls back to the stack trace when the exception has no message.
            logbook.d { exception.message ?: exception.stackTraceToString() }
            logbook.d { exception.toString() }
            // The no-network check comes before the type checks, so even a timeout while offline
            // is reported as NETWORK and logException is skipped.
            if (httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, exception.toString())
            } else {
                logException(urlPath, exception)
                when (exception) {
                    is ClientRequestException ->
                        try {
                            // Reading the error body can throw again, and the fallback keeps the
                            // status with a null body.
                            ApiResponse.ServerError(exception.response.status.value, exception.response.body<Unit>())
                        } catch (bodyException: Throwable) {
                            ApiResponse.ServerError(exception.response.status.value, null)
                        }
                    is ServerResponseException ->
                        try {
                            ApiResponse.ServerError(exception.response.status.value, exception.response.body<Unit>())
                        } catch (bodyException: Throwable) {
                            ApiResponse.ServerError(exception.response.status.value, null)
                        }
                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, exception.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, exception.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, exception.toString(), exception)
                    else -> ApiResponse.NetworkError
                }
            }
        }

    companion object {
        /**
         * Query parameter name that carries config.stateCode.
         */
        private const val JURISDICTION = "jurisdictionCode"
    }
}
