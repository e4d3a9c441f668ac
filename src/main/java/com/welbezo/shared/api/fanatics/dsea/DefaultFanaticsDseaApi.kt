/*
 * Fetches bet counter data for a set of event ids from a hot-bets endpoint and turns every outcome
 * into a DataResult. The one request method builds a GET URL with its query from the companion
 * helper. It returns a cancellation error without touching the network when an app blocking event
 * flag is set. Otherwise it runs a Ktor request wrapped in performance process start and stop
 * calls. Status codes and thrown exceptions are both sorted into ApiResponse variants, and
 * asDataResult converts whichever variant results.
 */
package com.welbezo.shared.api.fanatics.dsea

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.fanatics.dsea.model.BetCounterResponse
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
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod as KtorHttpMethod
import io.ktor.serialization.JsonConvertException

import kotlinx.serialization.SerializationException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultFanaticsDseaApi(apiClient: ApiClient) : ApiInteraction(apiClient), FanaticsDseaApi {
    private val apiPath = "bet-counter/api/v1/hot-bets"

    override suspend fun getBetCounterForEvents(pageRef: String?, eventIds: List<String>): DataResult<BetCounterResponse, Unit> {
        val apiClient = apiClient
        val method = HttpMethod.GET
        // The URL is the client's base URL, a slash and apiPath. For example, pageRef "p1" with
        // eventIds ["a","b"] adds the query pairs page_ref=p1 and events=a,b.
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + apiPath) {
            buildBetCounterQuery(pageRef, eventIds, this)
        }

        // Any throwable while reading the flag counts as no blocking event, so the request goes
        // ahead.
        val isAppBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val result: ApiResponse<BetCounterResponse, Unit> = try {
            if (!isAppBlockingEvent) {
                // The HTTP client is looked up or created per base URL through the provider.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                val performanceProcessActions = apiClient.performanceProcessActions
                performanceProcessActions?.startNetworkProcess(request.url)

                val builder = HttpRequestBuilder()
                builder.url(request.url)
                // The method is fixed to GET above, so only the first branch runs here. It is also
                // the only branch that passes false as runBlock's first argument.
                when (method) {
                    HttpMethod.GET -> {
                        with(apiClient) { builder.runBlock(false, request) }
                        builder.method = KtorHttpMethod.Get
                    }
                    HttpMethod.POST -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Post
                    }
                    HttpMethod.PUT -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Put
                    }
                    HttpMethod.PATCH -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Patch
                    }
                    HttpMethod.DELETE -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Delete
                    }
                }
                val response = HttpStatement(builder, client).execute()

                // This stop only runs on the path where execute returned. When an exception is
                // thrown, the catch block ends the process through stopRequestProcess instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = response.status.value
                response.headers
                when {
                    // Statuses 200 to 205 parse the body as BetCounterResponse, and 400 to 500
                    // become ServerError with the body read as Unit?. Any other status, such as
                    // 206, 302 or 503, falls to the lower branches. For example, 503 with a
                    // network present gives ServerError(503, null).
                    status in 200 until 206 -> ApiResponse.Success(response.body<BetCounterResponse>(), response.headers)
                    status in 400 until 501 -> ApiResponse.ServerError(status, response.body<Unit?>())
                    apiClient.httpClientProvider.isClientNetworkNone() -> ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else -> ApiResponse.ServerError(status, null)
                }
            } else {
                // Requests are suppressed while an app blocking event is active
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            }
        } catch (e: Throwable) {
            // Every throwable is caught here, including body parsing failures from the success
            // branch. Each one is logged before classification.
            apiClient.performanceProcessActions?.let {
                stopRequestProcess(request, it)
            }
            apiClient.logbook.d { e.message ?: e.stackTraceToString() }
            apiClient.logbook.d { e.toString() }
            // The no-network check comes before the exception type. So a timeout while offline
            // becomes a NETWORK error rather than TIMEOUT, and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(apiPath, e)
                when (e) {
                    is ServerResponseException -> try {
                        // Reading the error body can fail too. In that case the same status is
                        // kept with a null body.
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is JsonConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }

        // Both the status-based and exception-based results leave through this single conversion.
        return result.asDataResult()
    }

    companion object {
        private const val PAGE_REFERENCE = "page_ref"
        private const val EVENTS = "events"

        @JvmStatic
        fun buildBetCounterQuery(pageRef: String?, eventIds: List<*>, builder: ApiUrlBuilder.ApiBuilderContext) {
            pageRef?.let {
                builder.query(PAGE_REFERENCE, it)
            }
            builder.query(
                EVENTS,
                eventIds
                    .joinToString(",")
            )
        }
    }
}
