package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.FancashProgramDetailsResponse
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
import kotlinx.serialization.k
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultFanxApi : ApiInteraction(), FanXApi {

    /**
     * Every outcome, including thrown errors, is mapped to an ApiResponse, so callers get a
     * DataResult rather than an exception.
     */
    override suspend fun programDetails(): DataResult<FancashProgramDetailsResponse, Unit> {
        val path = "fancash/v1/program"
        val client = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/fancash/v1/program") { }
        // Requests are answered with a cancellation while the app reports a blocking event
        val isAppBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<FancashProgramDetailsResponse, Unit> = try {
            if (isAppBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> httpClient.get(request.url) { client.runBlock(this, false, request) }
                    HttpMethod.POST -> httpClient.post(request.url) { client.runBlock(this, request = request) }
                    HttpMethod.PUT -> httpClient.put(request.url) { client.runBlock(this, request = request) }
                    HttpMethod.PATCH -> httpClient.patch(request.url) { client.runBlock(this, request = request) }
                    HttpMethod.DELETE -> httpClient.delete(request.url) { client.runBlock(this, request = request) }
                }
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Only 200 to 205 count as success and have the body decoded. 400 to 500 become
                // server errors with the body read as Unit?. Anything else, such as 206 to 399 or
                // 501 and up, becomes a network error when there is no network, or a server error
                // with no body otherwise.
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<FancashProgramDetailsResponse>(),
                        httpResponse.headers
                    )
                    in 400 until 501 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    else -> if (client.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // The trace started before the call is closed here because the normal stop is skipped
            // when the call throws.
            client.performanceProcessActions?.let { BetslipStringHelpers.stopNetworkProcessOnError(request, it) }
            client.logbook.d { "Request failed: $e" }
            client.logbook.d { e.stackTraceToString() }
            // With no network, the result is a network error whatever was thrown, and the
            // exception is not passed to logException.
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                client.logException(path, e)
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
