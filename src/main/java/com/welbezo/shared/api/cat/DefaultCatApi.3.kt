package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.cat.model.ErrorResponse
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
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.JsonConvertException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

internal class DefaultCatApi : ApiInteraction(), CatApi {
    /**
     * Sends an MFA change for the account and always returns a DataResult. Failures are mapped to
     * error results rather than thrown.
     */
    override suspend fun enableMFA(
        accountId: String,
        factor: String?,
    ): DataResult<Unit, ErrorResponse> {
        val path = "fanid-customer-gateway/profile/v1/{{accountId}}"
        val apiClient = this.apiClient
        // Fixed to PATCH, so the request below is sent with Ktor's Patch method.
        val method = HttpMethod.PATCH
        // The request URL is the client's base URL and the path joined by a single slash.
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {
            buildEnableMfaRequest(accountId, factor, this)
        }
        // A failing lookup is treated as no blocking event
        val isAppBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<Unit, ErrorResponse> = try {
            // A blocking event answers with CANCELLATION before any client is created or request
            // is sent.
            if (isAppBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(false, request) }
                            this.method = KtorHttpMethod.Get
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Post
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Put
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Patch
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Delete
                        },
                        httpClient,
                    ).execute()
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // Statuses 200 to 205 decode an empty success body, and 400 to 500 (500 included)
                // try to decode an ErrorResponse. Anything else, such as 206, 302 or 503, becomes
                // NETWORK when there is no connection and otherwise a ServerError with no body.
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Ends the performance process that was started before the request, since a throw
            // skips the normal stop.
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopProcessOnError(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // Lost connectivity is checked first, so with no network every thrown error is
            // reported as NETWORK and is not passed to logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                // Order matters only for overlapping types. Anything not listed falls through to
                // the generic NetworkError.
                when (e) {
                    // An unreadable error body still yields the status code
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse?>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse?>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is JsonConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Every branch above yields an ApiResponse, which is converted here in one place.
        return response.asDataResult()
    }
}
