package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.cat.model.W2GEventResponse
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
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.k

class DefaultCatApi : ApiInteraction(), CatApi {
    // Requests the latest W2G settlement event for an account and turns the outcome into a data result.
    override suspend fun getLatestBigWin(accountId: String): DataResult<W2GEventResponse, Unit> {
        val path = "fbg-tax-service/w2gSettlement/latestW2gEvent/{{accountId}}"
        val client = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$path") {
            pathParam("accountId", accountId)
        }
        // If reading the blocking flag throws, the request still goes ahead as if nothing blocks
        // it.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<W2GEventResponse, Unit> = try {
            // While an app-blocking event is active, no network call is made and the caller gets a
            // cancellation error.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> httpClient.get(request.url) {
                        with(client) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> httpClient.post(request.url) {
                        with(client) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> httpClient.put(request.url) {
                        with(client) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> httpClient.patch(request.url) {
                        with(client) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> httpClient.delete(request.url) {
                        with(client) { runBlock(request = request) }
                    }
                }
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // 2xx below 206 is a success, 400..500 carries an error body, anything else is checked against connectivity
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<W2GEventResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            // When the request throws, the stop call after the response is skipped, so performance
            // tracking is stopped here instead.
            client.performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(request, it) }
            client.logbook.d { "Request to $path failed: $e" }
            client.logbook.d { e.stackTraceToString() }
            // Connectivity is checked before the exception type, so any failure while offline
            // becomes a network error and is not passed to logException.
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                client.logException(path, e)
                when (e) {
                    is r0 -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is g -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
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
