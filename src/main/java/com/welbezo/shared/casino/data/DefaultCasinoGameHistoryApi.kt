/*
 * Fetches the history of one casino game round from the backend as a raw string and turns every
 * outcome into a DataResult. gameHistory first hands the jurisdiction code to the update delegate.
 * It then builds a URL from the client's base URL, the lowercased aggregator and three query
 * parameters. Unless an app-blocking event is active, it runs a Ktor request and maps HTTP
 * statuses and thrown exceptions to ApiResponse variants, which asDataResult converts at the end.
 * Performance tracking starts before the request and is stopped after a response or ended in the
 * catch path.
 */
package com.welbezo.shared.casino.data

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.casino.data.config.CasinoGameHistoryUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.ContentConvertException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import io.ktor.http.HttpMethod as KtorHttpMethod

class DefaultCasinoGameHistoryApi(
    apiClient: ApiClient,
    private val casinoGameHistoryUpdateDelegate: CasinoGameHistoryUpdateDelegate
) : ApiInteraction(apiClient), CasinoGameHistoryApi {

    override suspend fun gameHistory(gameId: String,
                                     aggregator: String,
                                     playerId: String,
                                     roundId: String,
                                     jurisdictionCode: String): DataResult<String, Unit> {
        // This runs before anything else, so the delegate sees the new jurisdiction code even when
        // the request is blocked or fails.
        casinoGameHistoryUpdateDelegate.updateJurisdictionCode(jurisdictionCode)
        // For example, aggregator "Acme" gives "acme/history", and the final URL is base +
        // "/acme/history" with gameid, playerid and roundid appended as query parameters.
        val relativeUrl = "${aggregator.lowercase()}/history"

        val apiClient = this.apiClient
        // The method is fixed to GET, so only the GET branch of the when below runs.
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + relativeUrl) {
            addHistoryQuery(gameId, playerId, roundId, this)
        }

        // A failing lookup of the blocking state counts as "not blocked"
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // The whole block is one expression: each branch yields an ApiResponse, and any throwable
        // from the request or from body parsing falls through to the catch below.
        val response: ApiResponse<String, Unit> = try {
            if (appBlockingEvent) {
                // A blocked app gets a CANCELLATION client error without a network call or a
                // performance process being started.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(false, request) }
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                // This is reached only when execute returns; when it throws, the catch ends the
                // process through BetslipStringHelpers instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // Statuses 200 to 205 are a success carrying the body string and headers. 400 to
                // 500 inclusive become ServerError with the body read as Unit?. Any other status,
                // such as 206, 302 or 503, becomes a NETWORK client error when the device has no
                // network, and otherwise a ServerError with a null body.
                if (status in 200..205) {
                    ApiResponse.Success(httpResponse.body<String>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (ex: Throwable) {
            apiClient.performanceProcessActions?.let {
                BetslipStringHelpers.endNetworkProcess(request, it)
            }
            // The first entry logs the message, or the stack trace if there is no message. The
            // second logs the exception's string form.
            apiClient.logbook.d { ex.message ?: ex.stackTraceToString() }
            apiClient.logbook.d { ex.toString() }
            // The network check comes before the exception type, so a timeout or HTTP exception
            // thrown while offline is reported as NETWORK. logException is then skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, ex.toString())
            } else {
                apiClient.logException(relativeUrl, ex)
                when (ex) {
                    is ClientRequestException -> try {
                        val status = ex.response.status.value
                        ApiResponse.ServerError(status, ex.response.body<Unit>())
                    } catch (e: Throwable) {
                        ApiResponse.ServerError(ex.response.status.value, null)
                    }
                    is ServerResponseException -> try {
                        val status = ex.response.status.value
                        ApiResponse.ServerError(status, ex.response.body<Unit>())
                    } catch (e: Throwable) {
                        ApiResponse.ServerError(ex.response.status.value, null)
                    }
                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, ex.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, ex.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, ex.toString(), ex)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

    companion object {
        /**
         * Adds the three identifiers as query parameters in the order gameid, playerid, roundid,
         * passing the values exactly as the caller gave them.
         */
        private fun addHistoryQuery(gameId  : String,
                                    playerId: String,
                                    roundId : String,
                                    apiBuilderContext: ApiUrlBuilder.ApiBuilderContext) {
            apiBuilderContext.query("gameid",   gameId)
            apiBuilderContext.query("playerid", playerId)
            apiBuilderContext.query("roundid",  roundId)
        }
    }
}
