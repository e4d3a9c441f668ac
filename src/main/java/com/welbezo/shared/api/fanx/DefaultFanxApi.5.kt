package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.stopNetworkProcessWithError
import com.welbezo.shared.api.fanx.model.EarningPotentialResponse
import com.welbezo.shared.api.fanx.model.FanCashEarningRequest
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
import io.ktor.client.statement.HttpResponse
import io.ktor.serialization.ContentConvertException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

internal class DefaultFanxApi : ApiInteraction(), FanXApi {


    /**
     * Posts the earning request and returns every HTTP or transport failure as an error result,
     * never as a thrown exception.
     */
    override suspend fun earningPotential(request: FanCashEarningRequest): DataResult<EarningPotentialResponse, Unit> {
        val endpoint = "fancash/v1/earning-potential"
        val apiClient = this.apiClient
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/fancash/v1/earning-potential") {
            put("request", request)
        }
        // If the blocking flag cannot be read, the call goes ahead as if no blocking event were
        // set.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<EarningPotentialResponse, Unit> = try {
            // While a blocking event is set, no HTTP call is made and the result is a CANCELLATION
            // client error.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> httpClient.get(apiRequest.url) {
                        with(apiClient) { runBlock(false, apiRequest) }
                    }
                    HttpMethod.POST -> httpClient.post(apiRequest.url) {
                        with(apiClient) { runBlock(apiRequest = apiRequest) }
                    }
                    HttpMethod.PUT -> httpClient.put(apiRequest.url) {
                        with(apiClient) { runBlock(apiRequest = apiRequest) }
                    }
                    HttpMethod.PATCH -> httpClient.patch(apiRequest.url) {
                        with(apiClient) { runBlock(apiRequest = apiRequest) }
                    }
                    HttpMethod.DELETE -> httpClient.delete(apiRequest.url) {
                        with(apiClient) { runBlock(apiRequest = apiRequest) }
                    }
                }
                // The process stops once the response arrives, so decoding the body below is not
                // part of the measured time.
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<EarningPotentialResponse>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit>())
                    // Other statuses count as network errors when the device is offline
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any exception in the request ends the performance process with an error.
            apiClient.performanceProcessActions?.let { stopNetworkProcessWithError(apiRequest, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // This check runs before the exception is classified, so with no network every failure
            // becomes a NETWORK error and is not passed to logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(endpoint, e)
                when (e) {
                    is r0 -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is g -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is ContentConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Every failure above has already been turned into an ApiResponse, so this only maps it to
        // the caller's DataResult.
        return response.asDataResult()
    }
}
