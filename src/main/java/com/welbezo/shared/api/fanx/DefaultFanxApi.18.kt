package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanatics.dsea.DseaApiRequest
import com.welbezo.shared.api.fanx.model.AccountBonusResponse
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.k
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

internal class DefaultFanxApi : ApiInteraction(), FanXApi {

    override suspend fun getOffers(
        state: String,
        offerTypes: List<String>,
        sortType: String,
    ): DataResult<AccountBonusResponse, ErrorResponse> {
        val path = "offers/v1/account-bonuses?state=$state"
        val request = DseaApiRequest(sortType, 1, offerTypes)
        val apiClient = this.apiClient
        val httpMethod = HttpMethod.GET
        // path already carries the state query parameter, and the builder derives the final URL
        // from it and the request object.
        val apiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path, request)
        val response: ApiResponse<AccountBonusResponse, ErrorResponse> = try {
            // A failing lookup of the blocking state counts as "not blocked".
            val appBlockingEvent = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (t: Throwable) {
                false
            }
            if (appBlockingEvent) {
                // While blocked, no request is sent and the caller sees a cancellation.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // httpMethod is always GET here, so only the first branch runs; it alone passes
                // false to runBlock.
                val httpResponse = when (httpMethod) {
                    HttpMethod.GET -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(false, apiRequest) }
                        method = KtorHttpMethod.Get
                    }.execute()
                    HttpMethod.POST -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(request = apiRequest) }
                        method = KtorHttpMethod.Post
                    }.execute()
                    HttpMethod.PUT -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(request = apiRequest) }
                        method = KtorHttpMethod.Put
                    }.execute()
                    HttpMethod.PATCH -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(request = apiRequest) }
                        method = KtorHttpMethod.Patch
                    }.execute()
                    HttpMethod.DELETE -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(request = apiRequest) }
                        method = KtorHttpMethod.Delete
                    }.execute()
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                when {
                    // 200 until 206 covers 200..205, so a 206 is not a success and falls through
                    // to the checks below.
                    status in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<AccountBonusResponse>(),
                        httpResponse.headers,
                    )
                    // 400 until 501 covers 400..500, including 500; an empty or absent error body
                    // is accepted as null.
                    status in 400 until 501 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    // Only statuses outside both ranges get here, such as 302 or 503; with no
                    // network they become a network error, otherwise a server error without a
                    // body.
                    apiClient.httpClientProvider.isClientNetworkNone() ->
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else -> ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            // Reached also when decoding the body fails after the response arrived, so those
            // failures are mapped by the same rules.
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.failNetworkProcess(apiRequest, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // Being offline takes precedence over the exception type, and such failures skip
            // logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    // An unreadable error body still yields the status code.
                    is r0 -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is g -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is k, is h -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }
}
