package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.PostFanFlowEvent
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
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
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.k
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

class DefaultFanxApi(
    apiClient: ApiClient,
): ApiInteraction (apiClient), FanXApi {

    // Sends a fan flow analytics event: builds the request, runs the HTTP call, and maps the outcome
    // (success, server error, client error, or network failure) to a DataResult.
    override suspend fun sendFanFlowAnalyticsEvent(event: PostFanFlowEvent): DataResult<Unit, Unit> {
        val apiClient = this.apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/xsell/v1/fan-flow/events") {
            setBody(event)
        }
        // Reading the app-blocking flag may throw. Any failure counts as not blocked, so the event
        // is still sent.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // Unlike the request URL, this has no leading slash, and here it serves only as the
        // logException key.
        val path = "xsell/v1/fan-flow/events"
        val response: ApiResponse<Unit, Unit> = try {
            // While an app blocking event is active, no request is made and the call ends as a
            // cancellation client error.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // The method is fixed to POST, so only the POST branch runs here. The GET branch
                // passes false as its first runBlock argument, unlike the others.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(false, request) }
                            this.method = KtorHttpMethod.Get
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Post
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Put
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Patch
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Delete
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                // This runs only when execute returns. If execute throws, the catch block stops
                // the process through BetslipStringHelpers instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Statuses 200 to 205 are success, and 400 to 500 inclusive are server errors with
                // a body read as Unit?. Any other status, such as 302 or 503, is a network client
                // error when the device has no network, and otherwise a server error with no body.
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.call.body<Unit>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.call.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopNetworkProcess(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // With no network, every thrown error becomes a network client error and skips
            // logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is r0 -> {
                        val responseException = e as ResponseException
                        // If reading the error body throws, the status is still reported with a
                        // null body.
                        try {
                            val status = responseException.response.status.value
                            ApiResponse.ServerError(status, responseException.response.call.body<Unit>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is g -> {
                        val responseException = e as ResponseException
                        try {
                            val status = responseException.response.status.value
                            ApiResponse.ServerError(status, responseException.response.call.body<Unit>())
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
        return response.asDataResult()
    }
}
