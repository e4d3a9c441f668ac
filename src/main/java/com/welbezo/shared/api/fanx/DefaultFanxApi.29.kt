package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.GetXSellOfferResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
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
import io.ktor.serialization.h

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.k

class DefaultFanxApi() : ApiInteraction(), FanXApi {

    // Fetches the cross-sell offer and maps the HTTP outcome to a DataResult.
    override suspend fun getXSellOffer(): DataResult<GetXSellOfferResponse, Unit> {
        val apiClient = apiClient
        val method = HttpMethod.GET
        val request: ApiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/xsell/v1/offer") {}
        // This path has no leading slash and is used only as the key for logException, not to
        // build the URL.
        val path = "xsell/v1/offer"
        val response: ApiResponse<GetXSellOfferResponse, Unit> = try {
            // If reading the blocking flag throws, the request is treated as not blocked and goes
            // ahead.
            val blocked = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (e: Throwable) {
                false
            }
            if (blocked) {
                // While blocked, no network call is made and the result is a cancellation error.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(false, request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Get
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Post
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Put
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Patch
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Delete
                        },
                        httpClient,
                    ).execute()
                }
                // This runs only when a response came back; a thrown failure is reported through
                // reportRequestFailure in the catch instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Only 200 to 205 count as success and have their body decoded; 206 and any 3xx
                // fall through to the later branches.
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<GetXSellOfferResponse>(), httpResponse.headers)
                } else if (status in 400 until 501) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            val performanceProcessActions = apiClient.performanceProcessActions
            if (performanceProcessActions != null) {
                // The failure is reported only when performance tracking is configured.
                BetslipStringHelpers.reportRequestFailure(request, performanceProcessActions)
            }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // The offline check runs before the exception type is looked at, so any failure while
            // offline becomes a NETWORK error and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is r0 -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is g -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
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
        return response.asDataResult()
    }
}
