package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.EarningPotentialResponseV2
import com.welbezo.shared.api.fanx.model.FanCashEarningRequestV2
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
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.h
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.k

class DefaultFanxApi internal constructor() : ApiInteraction(), FanXApi {

    /**
     * Posts the request and maps every outcome inside the try block to an ApiResponse instead of
     * throwing, then converts it to a DataResult.
     */
    override suspend fun earningPotentialV2(request: FanCashEarningRequestV2): DataResult<EarningPotentialResponseV2, Unit> {
        val endpoint = "fancash/v2/earning-potential"
        val client = apiClient
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/" + endpoint) { body(request) }

        // A failing lookup counts as no blocking event
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // A blocking event returns a cancellation before any client is created or timing is
        // started, so no request is sent.
        val response: ApiResponse<EarningPotentialResponseV2, Unit> = if (appBlockingEvent) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(apiRequest.url)

                val builder = HttpRequestBuilder()
                builder.url(apiRequest.url)
                when (method) {
                    HttpMethod.GET -> {
                        with(client) { builder.runBlock(false, apiRequest) }
                        builder.method = KtorHttpMethod.Get
                    }
                    HttpMethod.POST -> {
                        with(client) { builder.runBlock(apiRequest = apiRequest) }
                        builder.method = KtorHttpMethod.Post
                    }
                    HttpMethod.PUT -> {
                        with(client) { builder.runBlock(apiRequest = apiRequest) }
                        builder.method = KtorHttpMethod.Put
                    }
                    HttpMethod.PATCH -> {
                        with(client) { builder.runBlock(apiRequest = apiRequest) }
                        builder.method = KtorHttpMethod.Patch
                    }
                    HttpMethod.DELETE -> {
                        with(client) { builder.runBlock(apiRequest = apiRequest) }
                        builder.method = KtorHttpMethod.Delete
                    }
                }
                val httpResponse = HttpStatement(builder, httpClient).execute()

                client.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                when {
                    // Only 200 to 205 count as success; a 206 or any 3xx falls through to the
                    // network check and then to a body-less ServerError.
                    status in 200 until 206 ->
                        ApiResponse.Success(httpResponse.body<EarningPotentialResponseV2>(), httpResponse.headers)
                    // 4xx and 500 carry an error body
                    status in 400 until 501 ->
                        ApiResponse.ServerError(status, httpResponse.body<Unit>())
                    // A status outside the handled ranges, such as 503, reports NETWORK only when
                    // the provider sees no connection; otherwise it becomes ServerError(503,
                    // null).
                    client.httpClientProvider.isClientNetworkNone() ->
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else ->
                        ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                // An exception skips the normal stop of the performance timing, so it is ended
                // here instead.
                client.performanceProcessActions?.let { BetslipStringHelpers.stopNetworkProcess(apiRequest, it) }
                client.logbook.d { e.toString() }
                client.logbook.d { e.stackTraceToString() }
                // Lost connectivity takes precedence over the exception type, and in that case the
                // exception is not passed to logException.
                if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    client.logException(endpoint, e)
                    when (e) {
                        is r0, is g -> {
                            val responseException = e as ResponseException
                            // Falls back to an empty error body when it cannot be read
                            try {
                                ApiResponse.ServerError(
                                    responseException.response.status.value,
                                    responseException.response.body<Unit>()
                                )
                            } catch (bodyError: Throwable) {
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
        }
        return response.asDataResult()
    }

}
