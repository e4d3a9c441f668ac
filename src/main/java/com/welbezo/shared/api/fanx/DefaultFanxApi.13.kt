package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.FanCashEarnRateResponse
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
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.k

/**
 * Fetches fan-cash earn rates and turns every outcome, including thrown exceptions, into an
 * ApiResponse, so callers get a result instead of an exception.
 */
class DefaultFanxApi() : ApiInteraction(), FanXApi {

    override suspend fun getFanCashEarnRate(): DataResult<FanCashEarnRateResponse, Unit> {
        // Only used as the label for logException; the request URL repeats the same segment below.
        val path = "fancash/v1/earn-rates"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/fancash/v1/earn-rates") {}
        // A failing lookup of the blocking flag is treated as "not blocked"
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (exception: Throwable) {
            false
        }
        val response: ApiResponse<FanCashEarnRateResponse, Unit> = try {
            // While the app is blocked, no request is sent and the call reports a cancellation
            // client error.
            if (appBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // The performance process is keyed by the request URL and stopped after the
                // response arrives; the catch block stops it when a throw skips that step.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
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
                httpResponse.headers
                when {
                    // Only 200 to 205 parse a FanCashEarnRateResponse body; 206 and other 2xx
                    // codes fall through to the checks below.
                    status in 200..205 -> ApiResponse.Success(
                        httpResponse.body<FanCashEarnRateResponse>(),
                        httpResponse.headers,
                    )
                    // The range includes 500, so 501 and above get no body read and end with a
                    // null error body or, when offline, a network error.
                    status in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    // Other statuses: report a network error when the device is offline
                    apiClient.httpClientProvider.isClientNetworkNone() ->
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else -> ApiResponse.ServerError(status, null)
                }
            }
        } catch (exception: Throwable) {
            apiClient.performanceProcessActions?.let {
                BetslipStringHelpers.stopNetworkProcess(request, it)
            }
            apiClient.logbook.d { "Request failed: $exception" }
            apiClient.logbook.d { exception.stackTraceToString() }
            // Being offline takes precedence over the exception type, and such failures are not
            // passed to logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, exception.toString())
            } else {
                apiClient.logException(path, exception)
                when (exception) {
                    is r0 -> try {
                        ApiResponse.ServerError(exception.response.status.value, exception.response.body<Unit>())
                    } catch (bodyException: Throwable) {
                        ApiResponse.ServerError(exception.response.status.value, null)
                    }
                    is g -> try {
                        ApiResponse.ServerError(exception.response.status.value, exception.response.body<Unit>())
                    } catch (bodyException: Throwable) {
                        ApiResponse.ServerError(exception.response.status.value, null)
                    }
                    is k, is h -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, exception.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, exception.toString())
                    is CancellationException -> ApiResponse.ClientError(
                        ClientErrorType.CANCELLATION,
                        exception.toString(),
                        exception,
                    )
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }
}
