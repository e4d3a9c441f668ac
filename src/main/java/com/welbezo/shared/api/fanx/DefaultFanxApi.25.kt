package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import com.welbezo.shared.api.fanx.model.ErrorResponse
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
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.ContentConvertException
import kotlin.coroutines.cancellation.CancellationException
import java.net.SocketTimeoutException
import kotlinx.serialization.SerializationException
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

public class DefaultFanxApi : FanXApi, ApiInteraction() {

    override suspend fun getWelcomeOffers(
        state: String,
        loginAttemptId: String,
        bonusCode: String
    ): DataResult<List<AcquisitionPromo>, ErrorResponse> {
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/offers/v1/welcome") {
            addQueryParams(state, loginAttemptId, bonusCode)
        }
        // Any failure while reading the blocking flag counts as not blocking, so the request still
        // goes out.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<List<AcquisitionPromo>, ErrorResponse> = try {
            // While an app blocking event is active, no network call is made and no performance
            // process is started. The caller gets a CANCELLATION client error instead.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(false, request) }
                        requestBuilder.method = KtorHttpMethod.Get
                        HttpStatement(requestBuilder, client).execute()
                    }
                    HttpMethod.POST -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(request = request) }
                        requestBuilder.method = KtorHttpMethod.Post
                        HttpStatement(requestBuilder, client).execute()
                    }
                    HttpMethod.PUT -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(request = request) }
                        requestBuilder.method = KtorHttpMethod.Put
                        HttpStatement(requestBuilder, client).execute()
                    }
                    HttpMethod.PATCH -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(request = request) }
                        requestBuilder.method = KtorHttpMethod.Patch
                        HttpStatement(requestBuilder, client).execute()
                    }
                    HttpMethod.DELETE -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(request = request) }
                        requestBuilder.method = KtorHttpMethod.Delete
                        HttpStatement(requestBuilder, client).execute()
                    }
                }
                // This is reached only when execute returns. When execute throws, the process is
                // stopped in the catch block instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // 2xx up to 205 is parsed as success, 400..500 as an error body
                if (status in 200..205) {
                    ApiResponse.Success(httpResponse.call.body<List<AcquisitionPromo>>(), httpResponse.headers)
                } else if (status in 400..500) {
                    // The error body is read as nullable. If it cannot be parsed, the throw is
                    // caught below and mapped as a serialization error.
                    ApiResponse.ServerError(status, httpResponse.call.body<ErrorResponse?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // While offline, every caught throwable, including timeouts and cancellation, maps to
            // NETWORK and is not passed to logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException("offers/v1/welcome", e)
                // Response exceptions keep their HTTP status even when their error body cannot be
                // read. Cancellation is returned as a CANCELLATION client error carrying the
                // exception, not rethrown. Anything unmatched becomes NetworkError.
                when (e) {
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.call.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.call.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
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
        return response.asDataResult()
    }
}
