package com.welbezo.shared.api.fanid

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeAuthMFARequest
import com.welbezo.shared.api.fanid.model.NativeAuthMFAResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.r0
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.h
import kotlinx.serialization.k
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultFanIdApi : ApiInteraction(), FanIdApi {

    override suspend fun requestMFACode(
        request: NativeAuthMFARequest,
        akamaiHeader: String
    ): DataResult<NativeAuthMFAResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> {
        val client = apiClient
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/v1/native/login-factor-request") {
            setBody(request)
            setAkamaiHeader(akamaiHeader)
        }
        // If reading the app-blocking flag throws, the call goes ahead as if the app were not
        // blocked.
        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<NativeAuthMFAResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> = try {
            // A blocked app never reaches the network, and callers get a CANCELLATION client error
            // with no HTTP status.
            if (isAppBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                val performanceProcessActions = client.performanceProcessActions
                // Timing starts for this URL here. A normal return stops it below, and any throw
                // is closed by stopProcessWithError in the catch block.
                performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(false, apiRequest) }
                        builder.method = com.welbezo.shared.core.api.HttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(apiRequest = apiRequest) }
                        builder.method = com.welbezo.shared.core.api.HttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(apiRequest = apiRequest) }
                        builder.method = com.welbezo.shared.core.api.HttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(apiRequest = apiRequest) }
                        builder.method = com.welbezo.shared.core.api.HttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(apiRequest = apiRequest) }
                        builder.method = com.welbezo.shared.core.api.HttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                client.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Both ranges are half-open, so 200 to 205 parse as success and 400 to 500 parse
                // the error body, which may be null. Any other status, such as 302 or 503, skips
                // body parsing.
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<NativeAuthMFAResponse>(),
                        httpResponse.headers
                    )
                    in 400 until 501 -> ApiResponse.ServerError(
                        status,
                        httpResponse.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>()
                    )
                    else -> if (client.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            client.performanceProcessActions?.let { BetslipStringHelpers.stopProcessWithError(apiRequest, it) }
            client.logbook.d { e.toString() }
            client.logbook.d { e.stackTraceToString() }
            // Offline, every exception becomes a NETWORK error before its type is checked, so
            // logException runs only while a connection is reported.
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                client.logException("v1/native/login-factor-request", e)
                when (e) {
                    is r0 -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(
                            status,
                            e.response.body<NativeAuthErrorResponses.NativeAuthErrorResponse>()
                        )
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is io.ktor.client.plugins.g -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(
                            status,
                            e.response.body<NativeAuthErrorResponses.NativeAuthErrorResponse>()
                        )
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is k, is h -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Every branch above produces an ApiResponse, so the conversion to DataResult happens in
        // one place.
        return response.asDataResult()
    }

    companion object
}
