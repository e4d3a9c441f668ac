package com.welbezo.shared.api.fanid

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.prepareRequest
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.k

/**
 * Issues the native password login request and maps every outcome, including thrown exceptions, to
 * an ApiResponse instead of throwing.
 */
class DefaultFanIdApi : ApiInteraction(), FanIdApi {

    override suspend fun loginPassword(
        request: NativeAuthPasswordRequest,
        akamaiHeader: String,
    ): DataResult<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> {
        val apiClient = getApiClient()
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/v1/native/login-factor") {
            configureLoginPasswordRequest(request, akamaiHeader, this)
        }
        // Path without the leading slash; used only to tag logged exceptions.
        val urlPath = "v1/native/login-factor"

        // A failure while reading the blocking state counts as "not blocked"
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (t: Throwable) {
            false
        }

        val response: ApiResponse<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> = try {
            // While blocked, no request is sent and the call ends as a CANCELLATION client error.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // The method is fixed to POST above, so the POST branch is the one taken.
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(false, apiRequest) }
                        this.method = KtorHttpMethod.Get
                    }.execute()
                    HttpMethod.POST -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Post
                    }.execute()
                    HttpMethod.PUT -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Put
                    }.execute()
                    HttpMethod.PATCH -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Patch
                    }.execute()
                    HttpMethod.DELETE -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Delete
                    }.execute()
                }
                // Reached only when execute returns; the throwing path stops the process in the
                // catch block.
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Success covers 200 through 205 inclusive, so 206 and any 3xx fall through.
                if (status in 200 until 206) {
                    ApiResponse.Success(
                        httpResponse.call.body<NativeAuthPasswordResponse>(),
                        httpResponse.headers,
                    )
                } else if (status in 400 until 501) {
                    ApiResponse.ServerError(
                        status,
                        httpResponse.call.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>(),
                    )
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopProcessForRequest(apiRequest, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // Without a connection every exception becomes NETWORK, and logException is not
            // called.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(urlPath, e)
                when (e) {
                    is r0, is g -> {
                        val responseException = e as ResponseException
                        try {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                responseException.response.call.body<NativeAuthErrorResponses.NativeAuthErrorResponse>(),
                            )
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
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
