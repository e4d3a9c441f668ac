package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import kotlinx.coroutines.CancellationException
import java.net.SocketTimeoutException

class DefaultFanxApi : ApiInteraction(), FanXApi {

    // Opts the user in to the bonus with the given code: sends the request, handles the HTTP status
    // and maps failures to an API response.
    override suspend fun optInToBonus(bonusCode: String): DataResult<Unit, OptInErrorResponse> {
        val restPath = "subgraph/probo/v1/bonus/$bonusCode/opt-in"
        val client = apiClient
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$restPath") {}

        // A failure while reading the default request builder counts as no blocking event, so the
        // request is still sent.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val apiResponse: ApiResponse<Unit, OptInErrorResponse> = try {
            if (appBlockingEvent) {
                // While an app blocking event is active, nothing is sent and the caller gets a
                // cancellation client error.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val response = with(client) {
                    when (method) {
                        HttpMethod.GET -> httpClient.get(apiRequest.url) { runBlock(false, apiRequest) }
                        HttpMethod.POST -> httpClient.post(apiRequest.url) { runBlock(request = apiRequest) }
                        HttpMethod.PUT -> httpClient.put(apiRequest.url) { runBlock(request = apiRequest) }
                        HttpMethod.PATCH -> httpClient.patch(apiRequest.url) { runBlock(request = apiRequest) }
                        HttpMethod.DELETE -> httpClient.delete(apiRequest.url) { runBlock(request = apiRequest) }
                    }
                }
                client.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                // Statuses 200..205 give success, and 400..500 give a server error whose body may
                // fail to parse as null. Any other status is a network error only when the client
                // reports no network, and otherwise a server error with no body.
                val status = response.status.value
                response.headers
                when (status) {
                    in 200..205 -> ApiResponse.Success(response.body<Unit>(), response.headers)
                    in 400..500 -> ApiResponse.ServerError(status, response.body<OptInErrorResponse?>())
                    else -> if (client.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // A throw skips the stop on the success path, so the performance process started above
            // is stopped here.
            client.performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(apiRequest, it) }
            client.logbook.d { e.toString() }
            client.logbook.d { e.stackTraceToString() }
            // With no network, every exception becomes a network client error and is not passed to
            // logException.
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                client.logException(restPath, e)
                // If reading an error body from a response exception fails, the result is a server
                // error with the status only. Cancellation is returned as a client error that
                // carries the exception, not rethrown.
                when (e) {
                    is io.ktor.client.plugins.r0 -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<OptInErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is io.ktor.client.plugins.g -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<OptInErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is kotlinx.serialization.k, is io.ktor.serialization.h ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }

        return apiResponse.asDataResult()
    }

}
