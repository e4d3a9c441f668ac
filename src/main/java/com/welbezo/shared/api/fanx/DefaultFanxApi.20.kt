package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.PerformanceProcessExt
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.api.fanx.model.PromotionDetailsResponse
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
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.serialization.h

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.k

/**
 * Fetches promotion details and turns every outcome, including thrown failures, into a DataResult.
 */
public class DefaultFanxApi : ApiInteraction(), FanXApi {
    override suspend fun getPromotionDetails(
        state: String,
        params: Pair<String, String>,
    ): DataResult<PromotionDetailsResponse, ErrorResponse> {
        val url = "offers/v1/promotions?stateCode=$state"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$url") { context ->
            applyPromotionParams(params, context)
        }
        // If the blocking flag cannot be read, the request goes ahead as if no blocking event were
        // active.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<PromotionDetailsResponse, ErrorResponse> = try {
            // Requests are cut short while an app blocking event is active.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> httpClient.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> httpClient.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> httpClient.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> httpClient.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> httpClient.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }
                // Reached only when the call returns. A thrown failure ends the timing through
                // failNetworkProcess in the catch block instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Status ranges are half-open: 200 to 205 parse a PromotionDetailsResponse, and
                // 400 to 500 parse an ErrorResponse. Anything else, such as 206, 3xx or 501 and
                // above, has no body read.
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<PromotionDetailsResponse>(),
                        httpResponse.headers,
                    )
                    in 400 until 501 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { PerformanceProcessExt.failNetworkProcess(request, it) }
            apiClient.logbook.d { "Request failed: ${e.message}" }
            apiClient.logbook.d { e.stackTraceToString() }
            // The offline check comes before the exception type, so with no network every failure
            // becomes a NETWORK client error and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(url, e)
                when (e) {
                    is r0 -> try {
                        // If the error body cannot be parsed, the status code is still reported,
                        // with a null body.
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is g -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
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
        return response.asDataResult()
    }

}
