package com.welbezo.shared.api.fanid

import com.welbezo.android.betslip.components.NetworkProcessErrors
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.api.fanid.model.NativeCreateAccountRequest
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
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

/**
 * Sends native FanID calls and maps each HTTP outcome or exception into an ApiResponse before
 * converting it to a DataResult.
 */
class DefaultFanIdApi : ApiInteraction(), FanIdApi {


    // NATIVE --------------

    override suspend fun createAccount(
        request: NativeCreateAccountRequest,
        akamaiHeader: String?,
    ): DataResult<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> {
        val apiClient = apiClient
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder()(apiClient.requestBaseUrl() + "/v1/native/create-account") {
            parameters = request
            headers = akamaiHeader
        }
        // This path has no leading slash and only labels logged exceptions; the request itself
        // uses the full URL built above.
        val path = "v1/native/create-account"

        // If the flag cannot be read, the request is sent as if no blocking event were active.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> =
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                try {
                    val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)

                    val httpResponse = when (method) {
                        HttpMethod.GET -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            with(apiClient) { builder.runBlock(false, apiRequest) }
                            builder.method = KtorHttpMethod.Get
                            HttpStatement(builder, client).execute()
                        }
                        HttpMethod.POST -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            with(apiClient) { builder.runBlock(request = apiRequest) }
                            builder.method = KtorHttpMethod.Post
                            HttpStatement(builder, client).execute()
                        }
                        HttpMethod.PUT -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            with(apiClient) { builder.runBlock(request = apiRequest) }
                            builder.method = KtorHttpMethod.Put
                            HttpStatement(builder, client).execute()
                        }
                        HttpMethod.PATCH -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            with(apiClient) { builder.runBlock(request = apiRequest) }
                            builder.method = KtorHttpMethod.Patch
                            HttpStatement(builder, client).execute()
                        }
                        HttpMethod.DELETE -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            with(apiClient) { builder.runBlock(request = apiRequest) }
                            builder.method = KtorHttpMethod.Delete
                            HttpStatement(builder, client).execute()
                        }
                    }

                    apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                    val status = httpResponse.status.value
                    httpResponse.headers
                    when (status) {
                        in 200 until 206 -> {
                            val body = httpResponse.body<NativeAuthPasswordResponse>()
                            ApiResponse.Success(body, httpResponse.headers)
                        }
                        in 400..500 -> {
                            // The error body is read as nullable, so an empty error response can
                            // still produce a ServerError.
                            val body = httpResponse.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>()
                            ApiResponse.ServerError(status, body)
                        }
                        else -> {
                            // No network at all is reported as a client error rather than a server one
                            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                                ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                            } else {
                                ApiResponse.ServerError(status, null)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Tracking started for this URL is ended through the error path rather than
                    // stopProcess.
                    apiClient.performanceProcessActions?.let { NetworkProcessErrors.stopProcessOnError(apiRequest, it) }
                    apiClient.logbook.d { e.toString() }
                    apiClient.logbook.d { e.stackTraceToString() }

                    // The offline check wins over the exception type, so an exception thrown while
                    // offline is always reported as NETWORK and is not passed to logException.
                    if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                    } else {
                        apiClient.logException(path, e)
                        when (e) {
                            is r0 -> try {
                                val status = e.response.status.value
                                val body = e.response.body<NativeAuthErrorResponses.NativeAuthErrorResponse>()
                                ApiResponse.ServerError(status, body)
                            } catch (bodyError: Throwable) {
                                ApiResponse.ServerError(e.response.status.value, null)
                            }
                            is g -> try {
                                val status = e.response.status.value
                                val body = e.response.body<NativeAuthErrorResponses.NativeAuthErrorResponse>()
                                ApiResponse.ServerError(status, body)
                            } catch (bodyError: Throwable) {
                                ApiResponse.ServerError(e.response.status.value, null)
                            }
                            is SerializationException, is h ->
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

        // Every branch above yields an ApiResponse, so failures reach the caller as data rather
        // than thrown exceptions.
        return response.asDataResult()
    }
}
