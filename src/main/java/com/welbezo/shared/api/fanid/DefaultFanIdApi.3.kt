package com.welbezo.shared.api.fanid

import com.welbezo.android.betslip.components.ProcessActionsHelper
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses.NativeAuthErrorResponse
import com.welbezo.shared.api.fanid.model.NativeAuthForgotPasswordRequest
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
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.h
import kotlinx.serialization.k
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultFanIdApi : ApiInteraction(), FanIdApi {

    override suspend fun forgotPassword(
        request: NativeAuthForgotPasswordRequest,
        akamaiHeader: String
    ): DataResult<Unit, NativeAuthErrorResponse> {
        val nativeForgotPasswordEndpoint = "v1/native/forgot-password"
        val client = apiClient
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$nativeForgotPasswordEndpoint") {
            body = request
            akamaiHeader?.let { header("native-id", it) }
        }
        // If the blocking flag can't be read, the request still goes out, the same as when no
        // blocking event is set.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // While a blocking event is set, nothing is sent and the caller gets a CANCELLATION client
        // error.
        val response: ApiResponse<Unit, NativeAuthErrorResponse> = if (appBlockingEvent) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                // The HTTP client is looked up or created per base URL, the same URL the request
                // path is built on.
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(false, apiRequest) }
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                // Stopping the process is reached only when execute returns; if anything throws,
                // the catch reports a request failure instead.
                client.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                // Success covers 200 to 205. Other 2xx, 206 and 3xx statuses fall through to the
                // network check below.
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                } else if (status in 400 until 501) {
                    // This covers 400 through 500, so a 500 still has its body parsed as an error
                    // response. If parsing throws, the catch below handles it.
                    ApiResponse.ServerError(status, httpResponse.body<NativeAuthErrorResponse>())
                } else if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                client.performanceProcessActions?.let { ProcessActionsHelper.reportRequestFailure(apiRequest, it) }
                client.logbook.d { e.toString() }
                client.logbook.d { e.stackTraceToString() }
                // The connection check comes first, so while offline every exception, including
                // cancellation, is reported as NETWORK and logException is skipped.
                if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    client.logException(nativeForgotPasswordEndpoint, e)
                    // A coroutine cancellation is also a
                    // java.util.concurrent.CancellationException. It is returned as a CANCELLATION
                    // result carrying the cause and is not rethrown.
                    when (e) {
                        // HTTP error responses thrown by the client carry the error body
                        is r0 -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<NativeAuthErrorResponse>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is g -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<NativeAuthErrorResponse>())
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
        }
        // Every branch above yields an ApiResponse, so the caller only ever receives a DataResult.
        return response.asDataResult()
    }
}
