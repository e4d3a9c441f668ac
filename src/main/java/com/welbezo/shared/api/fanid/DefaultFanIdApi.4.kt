package com.welbezo.shared.api.fanid

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfigActions
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeRequest
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.ContentConvertException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

class DefaultFanIdApi(
    private val configActions: FanIdEnvironmentConfigActions
) : FanIdApi, ApiInteraction() {

    override suspend fun initializeLogin(
        request: NativeAuthInitializeRequest
    ): DataResult<NativeAuthInitializeResponse, NativeAuthErrorResponses> {
        // This runs before the blocking check, so the auth header is cleared even when no request
        // is sent.
        configActions.updateAuthHeader(null)
        val path = "v1/native/auth"
        val method = HttpMethod.POST
        // The URL is the client's base URL followed by /v1/native/auth.
        val apiRequest = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$path") { body = request }

        // No request is sent while an app blocking event is active
        val appBlocked = try {
            // Any failure while reading the blocking flag counts as not blocked, so the request
            // still goes out.
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<NativeAuthInitializeResponse, NativeAuthErrorResponses> = try {
            if (appBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, false, apiRequest)
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, request = apiRequest)
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, request = apiRequest)
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, request = apiRequest)
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, request = apiRequest)
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                // Reached only when execute returns. If it throws, the catch block stops the
                // process through BetslipStringHelpers instead.
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val headers = httpResponse.headers
                // Only 200 counts as success. Any other status, 201 included, is parsed as a
                // single NativeAuthErrorResponse, which may be null.
                when (httpResponse.status.value) {
                    200 -> ApiResponse.Success(httpResponse.body<NativeAuthInitializeResponse>(), headers)
                    // A 403 carries an HTML page instead of JSON
                    403 -> ApiResponse.ClientError(
                        ClientErrorType.NETWORK,
                        httpResponse.body<ByteArray>().decodeToString()
                    )
                    else -> ApiResponse.ServerError(
                        httpResponse.status.value,
                        httpResponse.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>()
                    )
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopNetworkProcessOnError(apiRequest, it) }
            apiClient.logbook.d { "Request to $path failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }
            // With no network, every exception becomes a NETWORK client error, cancellation
            // included, and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is ClientRequestException, is ServerResponseException -> {
                        // The cast holds because both caught types extend ResponseException.
                        val responseException = e as ResponseException
                        try {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                responseException.response.body<NativeAuthErrorResponses>()
                            )
                        } catch (bodyError: Throwable) {
                            // If the error body cannot be parsed, the status code is kept with a
                            // null body instead of failing the whole call.
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is SerializationException, is ContentConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }

        return if (response is ApiResponse.Success) {
            // Keep the stream and session ids the server hands out
            val headers = response.headers
            // Stream and session ids are only updated after a 200. Error responses leave the
            // stored ids as they were.
            headers["X-FRG-SI"]?.let { configActions.updateStreamId(it) }
            headers["X-FRG-SS"]?.let { configActions.updateSessionId(it) }
            response.asDataResult()
        } else if (response is ApiResponse.ClientError) {
            // Every client error is handed back as HTMLError carrying only its message. That
            // covers the blocked case, the raw 403 page, a timeout, a parse failure and a
            // cancellation.
            DataResult.Error(NativeAuthErrorResponses.HTMLError(response.message))
        } else {
            response.asDataResult()
        }
    }
}
