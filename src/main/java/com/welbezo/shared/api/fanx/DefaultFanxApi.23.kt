package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.api.fanx.model.ReferralHistoryResponse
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
import io.ktor.client.statement.HttpResponse
import io.ktor.serialization.h
import kotlinx.serialization.k
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultFanxApi : ApiInteraction(), FanXApi {

    /**
     * Every caught Throwable becomes an ApiResponse and is never rethrown.
     */
    @Suppress("SwallowedException")
    override suspend fun getReferralHistory(
        sortQuery: String,
        stateCode: String
    ): DataResult<ReferralHistoryResponse, ErrorResponse> {
        val urlPath = "raf/v1/referrals/history" +
            "?stateCode=$stateCode" +
            "&sort=$sortQuery"

        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val apiRequest = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$urlPath") {}

        // Any failure reading the blocking flag counts as not blocking, so the request still goes
        // out.
        val isAppBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<ReferralHistoryResponse, ErrorResponse> = try {
            if (isAppBlocking) {
                // While an app-blocking event is active, no network call is made and the result is
                // a cancellation client error.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // Method is fixed to GET here, so only the first branch runs; it passes false to
                // runBlock, while the others use its defaults.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> client.get(apiRequest.url) {
                        with(apiClient) { runBlock(false, apiRequest) }
                    }
                    HttpMethod.POST -> client.post(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                    HttpMethod.PUT -> client.put(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                    HttpMethod.PATCH -> client.patch(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                    HttpMethod.DELETE -> client.delete(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // 200..205 decodes the referral history, and 400..500 decodes an error body that
                // may be null. Any other status becomes a NETWORK client error when there is no
                // network, or else a ServerError with no body.
                when (status) {
                    in 200..205 -> ApiResponse.Success(
                        httpResponse.body<ReferralHistoryResponse>(),
                        httpResponse.headers
                    )
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let {
                BetslipStringHelpers.stopFailedNetworkProcess(apiRequest, it)
            }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // Having no network takes precedence over the exception type, and logException is
            // skipped in that case.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(urlPath, e)
                // Failures that carry a response keep its status code. Decoding failures map to
                // SERIALIZATION, socket timeouts to TIMEOUT, and cancellation keeps the exception
                // as its cause. Anything else is a plain NetworkError.
                when (e) {
                    // An error body that cannot be read still yields the status code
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
                    is k, is h -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }
}
