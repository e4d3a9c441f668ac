package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.api.fanx.model.ReferAFriendLinkResponse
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
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

public class DefaultFanxApi : ApiInteraction(), FanXApi {
    
    public override suspend fun getReferAFriendLink(campaignId: String): DataResult<ReferAFriendLinkResponse, ErrorResponse> {
        val client = apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/raf/v1/invite-link") {
            addHeader("Bf-Campaign-Id", campaignId)
        }
        // This path without the leading slash is only a label passed to logException; the request
        // URL is built separately above.
        val endpoint = "raf/v1/invite-link"
        // If the blocking flag cannot be read, the request proceeds as if no blocking event were
        // active.
        val appBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<ReferAFriendLinkResponse, ErrorResponse> = try {
            if (appBlocking) {
                // No request is sent while an app blocking event is active
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> httpClient.get(request.url) { client.run { runBlock(false, request) } }
                    HttpMethod.POST -> httpClient.post(request.url) { client.run { runBlock(request = request) } }
                    HttpMethod.PUT -> httpClient.put(request.url) { client.run { runBlock(request = request) } }
                    HttpMethod.PATCH -> httpClient.patch(request.url) { client.run { runBlock(request = request) } }
                    HttpMethod.DELETE -> httpClient.delete(request.url) { client.run { runBlock(request = request) } }
                }
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                val headers = httpResponse.headers
                when {
                    // The upper bounds are exclusive, so Success covers 200 to 205 and
                    // ErrorResponse parsing covers 400 to 500. A 206, other 2xx, 3xx or 501+
                    // status falls through to the offline check or a ServerError with no body.
                    status in 200 until 206 -> ApiResponse.Success(httpResponse.body<ReferAFriendLinkResponse>(), headers)
                    status in 400 until 501 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse>())
                    // Any other status counts as a network error while the device is offline
                    client.httpClientProvider.isClientNetworkNone() -> ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else -> ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            // The performance process is stopped here because an exception thrown during the
            // request skips the stopProcess call on the normal path.
            client.performanceProcessActions?.let { BetslipStringHelpers.stopNetworkProcess(request, it) }
            client.logbook.d { e.toString() }
            client.logbook.d { e.stackTraceToString() }
            // The offline state takes priority over the exception type: any failure while offline
            // becomes a NETWORK error and skips logException.
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                client.logException(endpoint, e)
                when (e) {
                    is r0 -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is g -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is ContentConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

}
