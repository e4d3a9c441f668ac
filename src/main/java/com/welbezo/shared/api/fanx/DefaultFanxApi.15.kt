package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.FanCashEmailVerificationResponse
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
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

class DefaultFanxApi : ApiInteraction(), FanXApi {

    override suspend fun getFanCashVerificationEmailStatus(): DataResult<FanCashEmailVerificationResponse, Unit> {
        val path = "verification/v1/email/status"
        val client = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$path") { }
        // Any failure while reading the blocking flag counts as not blocking, so the request still
        // goes out.
        val isAppBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // During an app blocking event no network call is made, and the caller gets a cancellation
        // error instead.
        val response: ApiResponse<FanCashEmailVerificationResponse, Unit> = if (isAppBlocking) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(false, request) }
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                // This runs only after a response arrives, so the catch block stops the same
                // process separately.
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // Only 200 to 205 count as success, so 206 and higher 2xx codes fall through.
                // Client errors 400 to 500 are decoded with a nullable body.
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<FanCashEmailVerificationResponse>(), httpResponse.headers)
                } else if (status in 400 until 501) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                // This stops the performance process that would otherwise stay open, because the
                // stop call after the response is skipped when an exception is thrown.
                client.performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(request, it) }
                client.logbook.d { e.toString() }
                client.logbook.d { e.stackTraceToString() }
                // Being offline takes priority over the exception type, and the exception is
                // logged through logException only when a network is present.
                if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    client.logException(path, e)
                    when (e) {
                        // Both response exception kinds map to a server error carrying the response status
                        is io.ktor.client.plugins.r0, is io.ktor.client.plugins.g -> {
                            val responseException = e as ResponseException
                            // Reading the error body can itself fail. The fallback still reports
                            // the status, with no body.
                            try {
                                ApiResponse.ServerError(
                                    responseException.response.status.value,
                                    responseException.response.body<Unit>()
                                )
                            } catch (bodyError: Throwable) {
                                ApiResponse.ServerError(responseException.response.status.value, null)
                            }
                        }
                        is kotlinx.serialization.k, is io.ktor.serialization.h ->
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException ->
                            ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }
        return asDataResult(response)
    }
}
