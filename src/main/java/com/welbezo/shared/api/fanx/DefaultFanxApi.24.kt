package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectedResponse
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

internal class DefaultFanxApi : FanXApi, ApiInteraction() {

    override suspend fun getSelectedWelcomeOffersV2(): DataResult<ChooseYourOwnOfferSelectedResponse, ErrorResponse> {
        val path = "offers/v2/selected-offers"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {}
        // Any failure reading the blocking flag counts as not blocked, so the request still goes
        // out.
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<ChooseYourOwnOfferSelectedResponse, ErrorResponse> = try {
            // While blocked, no client is created and no network process starts; callers get a
            // cancellation error with no exception attached.
            if (appBlocked) {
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
                // Reached only when a response arrives; a throw ends the process through the
                // failed-process call in the catch block.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // 2xx (below 206) is a success, 400..500 carries an error body, anything else is a server error
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<ChooseYourOwnOfferSelectedResponse>(),
                        httpResponse.headers
                    )
                    in 400 until 501 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        // A status outside both ranges while offline is reported as a network
                        // error with an empty message instead of a server error.
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopFailedNetworkProcess(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // Offline, every thrown failure becomes a network error and logException is skipped,
            // so offline failures are only logged at debug level.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is r0 -> try {
                        // Reading the error body can throw too; if so, the status is kept and the
                        // body is null.
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is g -> try {
                        // Same fallback: keep the status and drop an unreadable body.
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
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
        // Blocked, offline and failed outcomes all pass through the same conversion as successes.
        return response.asDataResult()
    }

}
